/*
 * Points ResUtils at its own class, prints that root, then each argument resolved under it.
 */
import valneza.oslib.ResUtils;

public class Example
{
    public static void main(String[] args)
    {
        ResUtils.setTargetClass(ResUtils.class);
        System.out.println(ResUtils.getRootDir());

        for (String path : args)
        {
            System.out.println(ResUtils.getRelativeFile(null, path));
        }
    }
}
