/*
 * Rewrites compiled class files in place so that references to three support-library classes point
 * at their androidx counterparts. Each class passes through a ClassRemapper, which renames
 * internal type names in descriptors, signatures and type references using the fixed map. It then
 * passes through the strings() visitor, which swaps the dotted Fragment name in string constants.
 * The result is written back over the same path. Every file gets its own reader and writer, so
 * files do not affect each other. An exception on one file stops the run, and later files are left
 * unchanged.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * What Android's build does to an old library ("jetifier"): points its references to the support
 * library at androidx. Run by prepare_android.py over ARouter's classes, whose launcher still
 * names android.support.v4, and over ARouter's annotation processor, whose strings name the
 * support library's Fragment. Usage: java -cp ASM_JARS Jetify.java CLASS_FILE...
 */
public class Jetify {
    public static void main(String[] files) throws Exception {
        // Keys and values use the slash form of type names. Dotted names inside string constants
        // are not covered by this map and are handled by map() instead.
        SimpleRemapper remapper = new SimpleRemapper(Map.of(
                "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
                "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
                "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"));
        for (String file : files) {
            Path path = Path.of(file);
            ClassWriter writer = new ClassWriter(0);
            // ClassRemapper sits in front of the string visitor, so types are renamed first.
            // ClassRemapper leaves String constants as they are, and strings() then handles them.
            // Flags 0 on both reader and writer are enough because renaming changes no
            // instruction, stack size or frame layout.
            new ClassReader(Files.readAllBytes(path)).accept(new ClassRemapper(strings(writer), remapper), 0);
            // Overwrites the input file. A file given twice gets no further change, because no
            // mapped name is itself a key.
            Files.write(path, writer.toByteArray());
        }
    }

    /** Rewrites string constants that name a support-library class, as jetifier does. */
    private static ClassVisitor strings(ClassVisitor next) {
        return new ClassVisitor(Opcodes.ASM9, next) {
            @Override
            public FieldVisitor visitField(int access, String name, String desc, String sig, Object value) {
                // Only a field's ConstantValue arrives here, as for a static final String. Strings
                // pushed in method code come through visitLdcInsn.
                return super.visitField(access, name, desc, sig, value instanceof String ? map((String) value) : value);
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, sig, exceptions)) {
                    @Override
                    public void visitLdcInsn(Object value) {
                        // Other ldc constants, such as numbers or Type values, pass through
                        // unchanged.
                        super.visitLdcInsn(value instanceof String ? map((String) value) : value);
                    }
                };
            }
        };
    }

    private static String map(String value) {
        // Exact match only: a string that merely contains the name, or uses slashes, is left as it
        // is.
        return value.equals("android.support.v4.app.Fragment") ? "androidx.fragment.app.Fragment" : value;
    }
}
