// Host part, standing in for Fabric Loader's class loading: a Java agent that applies the mod's mixins as classes load.
package host;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Arrays;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * The agent's argument is the side, CLIENT (the default) or SERVER. On a server, classes marked
 * {@code @Environment(EnvType.CLIENT)} are refused, as Fabric strips them from a server.
 */
public class Agent implements ClassFileTransformer {
    static Instrumentation instrumentation;
    static MixinEnvironment.Side side = MixinEnvironment.Side.CLIENT;

    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        Agent.instrumentation = instrumentation;
        if (args != null && !args.isEmpty()) { side = MixinEnvironment.Side.valueOf(args); }
        MixinBootstrap.init();
        Main.modJson().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getCurrentEnvironment().setSide(side);
        instrumentation.addTransformer(new Agent());
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader != ClassLoader.getSystemClassLoader() || name == null || name.startsWith("host/") || name.startsWith("org/spongepowered/")
                || name.startsWith("org/objectweb/") || name.startsWith("com/google/")) { return null; }
        try {
            if (side == MixinEnvironment.Side.SERVER && clientOnly(bytes)) {
                throw new IllegalStateException("client-only class on a dedicated server");
            }
            return MixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable t) {
            System.err.println("Refused to load " + name + ": " + t);
            // The JVM loads the class unchanged when a transformer throws; a broken class makes the load fail instead.
            return new byte[4];
        }
    }

    private static boolean clientOnly(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        return node.invisibleAnnotations != null && node.invisibleAnnotations.stream().anyMatch(annotation ->
            annotation.desc.equals("Lnet/fabricmc/api/Environment;") && Arrays.asList((String[]) annotation.values.get(1)).contains("CLIENT"));
    }
}
