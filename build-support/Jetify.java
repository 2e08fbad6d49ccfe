import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * What Android's build does to an old library ("jetifier"): points its references to the support
 * library at androidx. Run by prepare_android.py over ARouter's classes, whose launcher still
 * names android.support.v4. Usage: java -cp ASM_JARS Jetify.java CLASS_FILE...
 */
public class Jetify {
    public static void main(String[] files) throws Exception {
        SimpleRemapper remapper = new SimpleRemapper(Map.of(
                "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
                "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
                "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"));
        for (String file : files) {
            Path path = Path.of(file);
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(path)).accept(new ClassRemapper(writer, remapper), 0);
            Files.write(path, writer.toByteArray());
        }
    }
}
