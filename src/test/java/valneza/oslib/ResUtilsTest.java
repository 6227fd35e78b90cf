package valneza.oslib;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;

public class ResUtilsTest
{
    @Test
    public void rootOfClassInFolderIsThatFolder()
    {
        assertEquals(new File("target/classes").getAbsoluteFile(), ResUtils.getRootDirAs(ResUtils.class));
    }


    @Test
    public void rootOfClassInJarIsFolderHoldingJar() throws Exception
    {
        File jar = new File(Test.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        assertEquals(jar.getParentFile(), ResUtils.getRootDirAs(Test.class));
    }


    @Test
    public void setTargetChoosesRootOfObjectsClass()
    {
        ResUtils.setTarget(new JUnitCore());
        assertEquals(ResUtils.getRootDirAs(JUnitCore.class), ResUtils.getRootDir());
    }


    @Test
    public void relativeFileStandsUnderGivenOrTargetRoot()
    {
        ResUtils.setTargetClass(ResUtils.class);
        assertEquals(new File(ResUtils.getRootDirAs(ResUtils.class), "cfg.txt"), ResUtils.getRelativeFile(null, "cfg.txt"));

        File root = new File("other");
        assertEquals(new File(root, "cfg.txt"), ResUtils.getRelativeFile(root, "cfg.txt"));
    }
}
