/*
 * Checks how ResUtils finds a class's root directory, for a class folder, a jar and an object's
 * class, and how relative files resolve against it. Target state set by setTarget or
 * setTargetClass is shared between tests, so any test that reads getRootDir or passes a null root
 * sets it first.
 */
package valneza.oslib;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.JUnitCore;

public class ResUtilsTest
{
    @Test
    public void rootOfClassInFolderIsThatFolder() throws Exception
    {
        assertEquals(new File("target/classes").getAbsoluteFile(), ResUtils.getRootDirAs(ResUtils.class));

        // The space in the folder name puts an escaped character in the class location URL, which
        // must still map back to this folder.
        File root = new File("target/a b").getAbsoluteFile();
        File file = new File(root, "valneza/oslib/ResUtils.class");
        file.getParentFile().mkdirs();
        Files.copy(new File("target/classes/valneza/oslib/ResUtils.class").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // A null parent stops the loader from delegating, so it loads the copy under root rather
        // than the one in target/classes.
        ClassLoader loader = new URLClassLoader(new URL[] { root.toURI().toURL() }, null);
        assertEquals(root, ResUtils.getRootDirAs(loader.loadClass("valneza.oslib.ResUtils")));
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

        // The anonymous subclass is compiled with this test, so its root is the test classes
        // folder.
        ResUtils.setTarget(new Object()
        {
        });
        assertEquals(new File("target/test-classes").getAbsoluteFile(), ResUtils.getRootDir());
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
