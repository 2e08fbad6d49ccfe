/*
 * A Robolectric shadow for ARouter's ClassUtils that replaces the dex-based listing of a package's
 * classes with a scan of the class path. It takes every resource folder for the package's path,
 * lists the .class files of those that are plain folders, and returns their fully qualified names,
 * nested classes included.
 */
package com.taltedex.pushbook.testing;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part of ARouter's route discovery. On a phone ARouter lists the classes of a package
 * by reading the APK's dex files; under Robolectric there is no dex, so the classes are listed
 * from the class path's folders instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        Enumeration<URL> folders = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (folders.hasMoreElements()) {
            URL url = folders.nextElement();
            // Only file URLs are listed; a package inside a jar adds nothing, and subpackages are
            // not searched.
            String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith(".class")) {
                    names.add(packageName + "." + file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
