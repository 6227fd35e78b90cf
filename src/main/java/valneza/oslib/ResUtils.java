package valneza.oslib;

import java.io.File;
import java.net.URI;
import java.net.URL;

public class ResUtils
{
    private static Class	targetClass	= ResUtils.class;


    // ########################################
    // Set the class as root
    // ########################################


    public static void setTarget(Object obj)
    {
        setTargetClass(obj.getClass());
    }


    public static void setTargetClass(Class klass)
    {
        targetClass = klass;
    }


    // ########################################
    // Static method for targetClass
    // ########################################


    public static File getRootDir()
    {
        return getRootDirAs(targetClass);
    }


    public static File getRootDirAs(Class klass)
    {
        // The class file's name is the binary name after the package, so nested classes keep "Outer$".
        URL url = klass.getResource(klass.getName().substring(klass.getName().lastIndexOf('.') + 1) + ".class");
        String path = URI.create(url.toString()).getSchemeSpecificPart();

        // A class inside a jar resolves to "file:/…/x.jar!/pkg/Cls.class", while a directory gives
        // a plain path without the "file:" prefix.
        boolean inJar = path.startsWith("file:/");
        if (inJar == true)
        {
            path = path.substring("file:".length());
        }

        // Root
        File root = new File(path).getParentFile();

        // Back the number of package levels
        for (String level : klass.getPackage().getName().split("\\."))
        {
            // Climb one level per package segment, so package a.b climbs two levels from the class
            // file's folder, and the default package ("") climbs none.
            if (level.length() > 0)
            {
                root = root.getParentFile();
            }
        }

        // If in jar, back of the jar
        if (inJar == true)
        {
            // Step from "x.jar!" to the folder holding the jar.
            root = root.getParentFile();
        }

        return root;
    }


    public static File getRelativeFile(File root, String path)
    {
        if (root == null)
        {
            // A null root falls back to the target class's root.
            root = getRootDir();
        }

        return new File(root, path);
    }
}
