// Host part, standing in for the game: one player on a server world and, on a client start, its client copy.
package host;

import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.entity.player.PlayerDashAbilities;
import com.belvirel.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;
import com.belvirel.clouddash.option.enums.PressedKeyHelper;
import com.shadowhunter22.api.client.renderer.v1.AlternateHudRendererCallback;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_350;
import net.minecraft.class_364;
import net.minecraft.class_39;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_437;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_746;
import net.minecraft.class_8710;

import org.lwjgl.glfw.GLFW;

public class Game {
    private static final Map<String, Integer> KEYS = Map.of("R", GLFW.GLFW_KEY_R, "J", GLFW.GLFW_KEY_J, "W", GLFW.GLFW_KEY_W,
        "A", GLFW.GLFW_KEY_A, "S", GLFW.GLFW_KEY_S, "D", GLFW.GLFW_KEY_D, "SPACE", GLFW.GLFW_KEY_SPACE);
    public final boolean client;
    public final class_3218 world = new class_3218();
    public final class_3222 player = new class_3222(world);
    public final Map<class_2960, class_52.class_53> lootTables = new LinkedHashMap<>();
    public class_746 clientPlayer;
    public final String startMessage;
    private final List<String> packets = new ArrayList<>();
    private final Path saveFile = FabricLoader.getInstance().getGameDir().resolve("player.dat");

    public Game(boolean client) throws IOException, ReflectiveOperationException {
        this.client = client;
        Main.start(client);
        // The loot tables are built after the mods started, and MODIFY fires for each.
        for (class_2960 id : List.of(class_39.field_38438, class_39.field_274, class_2960.method_60655("minecraft", "chests/simple_dungeon"))) {
            class_52.class_53 table = new class_52.class_53();
            table.pools.add(new class_55.class_56());
            // Only the three ids above are built, so MODIFY fires three times, and its resource
            // manager, loot manager and source arrive as null; Fabric API fires it for every
            // loaded table and gives listeners real values for these arguments.
            LootTableEvents.MODIFY.invoker().modify(null, null, id, table, null);
            lootTables.put(id, table);
        }
        StringBuilder message = new StringBuilder(client ? "client started" : "dedicated server started");
        lootTables.forEach((id, table) -> table.pools.forEach(pool -> pool.entries.forEach(entry -> message.append("\nloot table ").append(id).append(": ").append(entry))));
        // Player data is one Java-serialized compound in a single player.dat in the game
        // directory, read here and written by quit; the game itself keeps compressed NBT files per
        // player in the world save.
        if (Files.exists(saveFile)) {
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(saveFile))) {
                player.method_5651((class_2487) in.readObject());
            }
            message.append("\nplayer loaded from ").append(saveFile);
        }
        if (client) {
            clientPlayer = new class_746(new class_1937(true));
            class_310.method_1551().field_1724 = clientPlayer;
            class_310.method_1551().field_1687 = clientPlayer.method_37908();
            ClientPlayNetworking.serverPlayer = player;
            // Joining a world passes through screens, which let go of every key.
            class_304.method_1437();
        }
        startMessage = message.toString();
    }

    public String command(String line) throws IOException {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "boots" -> {
                class_1799 boots = new class_1799();
                if (Integer.parseInt(words[1]) > 0) {
                    class_2487 enchantment = new class_2487();
                    enchantment.method_10582("id", "cloud-dash:dash");
                    enchantment.method_10569("lvl", Integer.parseInt(words[1]));
                    boots.method_7921().add(enchantment);
                }
                player.method_31548().armor[0] = boots;
                return "boots with " + boots.method_7921();
            }
            case "look" -> {
                player.method_36456(Float.parseFloat(words[1]));
                player.method_36457(Float.parseFloat(words[2]));
                return "looking at yaw " + words[1] + ", pitch " + words[2];
            }
            case "ground" -> {
                player.method_24830(words[1].equals("on"));
                return "on ground: " + player.method_24828();
            }
            case "creative" -> {
                player.method_31549().field_7480 = words[1].equals("on");
                return "creative: " + player.method_31549().field_7480;
            }
            case "hold", "release" -> {
                for (int i = 1; i < words.length; i++) {
                    class_304.method_1416(KEYS.get(words[i].toUpperCase()), words[0].equals("hold"));
                }
                return words[0] + " " + String.join(" ", List.of(words).subList(1, words.length));
            }
            case "dash" -> {
                int code = words[1].equals("none") ? -1 : PressedKeyHelper.valueOf(words[1].toUpperCase()).getCode();
                ServerPlayNetworking.receive(player, new DashKeyBindPressedC2SPacket(true, code));
                deliver();
                return "dash packet received with key " + words[1];
            }
            case "tick" -> {
                int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < n; i++) { tick(); }
                return n + " ticks";
            }
            case "hud" -> {
                class_332 context = new class_332(427, 240);
                AlternateHudRendererCallback.EVENT.invoker().onHudRender(context, null);
                return context.drawn.isEmpty() ? "hud: nothing drawn" : "hud:\n" + String.join("\n", context.drawn);
            }
            case "screen" -> {
                return screen();
            }
            case "click" -> {
                class_437 screen = class_310.method_1551().field_1755;
                List<class_4185> buttons = rows(screen).get(Integer.parseInt(words[1])).stream().filter(class_4185.class::isInstance).map(class_4185.class::cast).toList();
                class_4185 button = buttons.get(words[2].equals("reset") ? 1 : 0);
                if (!button.field_22763) { return "that button is inactive"; }
                button.method_25306();
                return screen();
            }
            case "esc" -> {
                class_310.method_1551().field_1755.method_25419();
                return screen();
            }
            case "state" -> {
                return state();
            }
            case "quit" -> {
                Files.createDirectories(saveFile.getParent());
                try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(saveFile))) {
                    out.writeObject(player.method_5647(new class_2487()));
                }
                return "player saved to " + saveFile;
            }
            default -> {
                return "unknown command: " + words[0];
            }
        }
    }

    /** A game tick: the client's tick events, then the server's player tick, then the packets handed on. */
    public void tick() {
        // Only START_CLIENT_TICK is raised, and only on a client start; the game also has
        // end-of-tick and world tick events, which nothing here fires.
        if (client) { ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(class_310.method_1551()); }
        player.method_5773();
        player.method_14226();
        deliver();
    }

    private void deliver() {
        for (Object packet : player.field_13987.sent) {
            packets.add(packet.toString());
            // Only custom payloads and velocity packets reach the client copy; every other packet
            // is just recorded for state, whereas a real connection delivers all of them.
            if (client && packet instanceof class_8710 payload) {
                ClientPlayNetworking.receive(payload);
            } else if (client && packet instanceof class_2743 velocity) {
                clientPlayer.method_18800(velocity.velocity().x(), velocity.velocity().y(), velocity.velocity().z());
            }
        }
        player.field_13987.sent.clear();
    }

    private List<class_1657> players() { return client ? List.of(player, clientPlayer) : List.of(player); }

    private String state() {
        StringBuilder out = new StringBuilder();
        for (class_1657 p : players()) {
            class_243 v = p.method_18798();
            PlayerDashAbilities a = ((DashProperties) p).cloud_dash$getPlayerDashAbilities();
            out.append(p == player ? "server player: " : "client player: ")
                .append(String.format("velocity (%.3f, %.3f, %.3f), ", v.x(), v.y(), v.z()))
                .append(String.format("dashes %d, dashCooldown %d, preSecondDashCooldown %d, canPreSecondDash %b, didDash %b, didDoubleDash %b, touchedGround %b%n",
                    a.getNumberOfDashes(), a.dashCooldown, a.preSecondDashCooldown, a.canPreSecondDash, a.didDash, a.didDoubleDash, a.touchedGround));
        }
        out.append("sounds and particles: ").append(world.events).append("\npackets to the player: ").append(packets);
        world.events.clear();
        packets.clear();
        return out.toString();
    }

    private String screen() {
        class_437 screen = class_310.method_1551().field_1755;
        if (screen == null) { return "no screen open"; }
        StringBuilder out = new StringBuilder("screen: " + screen.method_25440().getString());
        List<List<class_339>> rows = rows(screen);
        for (int i = 0; i < rows.size(); i++) {
            out.append("\nrow ").append(i).append(":");
            for (class_339 widget : rows.get(i)) {
                String text = widget.method_25369().getString();
                out.append(widget instanceof class_4185 ? " [" + text + (widget.field_22763 ? "]" : ", inactive]") : " " + text);
            }
        }
        return out.toString();
    }

    private static List<List<class_339>> rows(class_437 screen) {
        List<List<class_339>> rows = new ArrayList<>();
        for (class_364 child : screen.method_25396()) {
            if (child instanceof class_350<?> list) {
                for (Object entry : list.method_25396()) {
                    rows.add(((class_4265.class_4266<?>) entry).method_25396().stream().map(class_339.class::cast).toList());
                }
            }
        }
        return rows;
    }
}
