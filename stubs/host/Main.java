// Host part, standing in for Fabric Loader: reads fabric.mod.json, calls the entrypoints of a start and runs it.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2405;
import net.minecraft.class_7877;

/**
 * {@code client} (the default) and {@code server} run a game on commands from stdin, one a line;
 * {@code datagen <dir>} writes the generated data into dir.
 */
public class Main {
    private static boolean mainStarted;
    private static boolean clientStarted;

    public static void main(String[] args) throws Exception {
        String start = args.length == 0 ? "client" : args[0];
        if (start.equals("datagen")) {
            datagen(Path.of(args[1]));
            return;
        }
        Game game = new Game(!start.equals("server"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.println(game.startMessage);
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) { continue; }
            System.out.println(game.command(line));
            if (line.trim().equals("quit")) { return; }
        }
    }

    static JsonObject modJson() {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static <T> List<T> entrypoints(String name, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        JsonObject all = modJson().getAsJsonObject("entrypoints");
        if (all.has(name)) {
            for (JsonElement className : all.getAsJsonArray(name)) {
                // Each entry must be a plain class name built with its no-argument constructor;
                // Fabric Loader also accepts entry objects naming a language adapter, and
                // Class::member references.
                entrypoints.add(type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()));
            }
        }
        return entrypoints;
    }

    /** The main entrypoints, then on a client the client ones; each once in a JVM, as Fabric calls them. */
    static void start(boolean client) throws ReflectiveOperationException {
        if (!mainStarted) {
            mainStarted = true;
            for (ModInitializer initializer : entrypoints("main", ModInitializer.class)) { initializer.onInitialize(); }
        }
        if (client && !clientStarted) {
            clientStarted = true;
            for (ClientModInitializer initializer : entrypoints("client", ClientModInitializer.class)) {
                initializer.onInitializeClient();
            }
        }
    }

    public static List<Path> datagen(Path dir) throws ReflectiveOperationException {
        start(false);
        class_7877 registryBuilder = new class_7877();
        List<DataGeneratorEntrypoint> generators = entrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
        generators.forEach(generator -> generator.buildRegistry(registryBuilder));
        FabricDataGenerator dataGenerator = new FabricDataGenerator(dir, CompletableFuture.completedFuture(registryBuilder.build()));
        generators.forEach(generator -> generator.onInitializeDataGenerator(dataGenerator));
        List<Path> written = new ArrayList<>();
        for (class_2405 provider : dataGenerator.providers) {
            // The hash is ignored and every file is rewritten, where the game's data cache skips
            // outputs whose hash has not changed.
            provider.method_10319((path, data, hash) -> {
                Files.createDirectories(path.getParent());
                Files.write(path, data);
                written.add(path);
                System.out.println("wrote " + dir.relativize(path));
            }).join();
        }
        return written;
    }
}
