/*
 * Tests the options file, the config screen and the two double-tap options through the Game's text
 * commands, one tick at a time. Every test works on the same options file, and restoreOptions sets
 * each boolean option back to its default and saves, so the next test starts from the default
 * file.
 */
package com.belvirel.clouddash;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belvirel.clouddash.config.CloudDashConfig;
import com.belvirel.clouddash.config.ConfigUtility;
import com.belvirel.clouddash.config.option.BooleanConfigOption;
import com.google.gson.JsonParser;

import host.Game;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest extends GameTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("cloud-dash/options.json");

    @AfterEach
    void restoreOptions() {
        for (BooleanConfigOption option : CloudDashConfig.ARRAY_OF_BOOLEAN_CONFIG_OPTIONS) {
            option.setValue(option.getDefaultValue());
        }
        ConfigUtility.save();
    }

    /**
     * Returns the file's top-level entries as a string such as [a=false, b=true], in the file's
     * own key order. Assertions therefore check the key order as well as the values.
     */
    private String saved() throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().toString();
    }

    @Test
    void missingFileIsWrittenAndAnExistingOneLoaded() throws Exception {
        // Deleting the file first makes load write the three defaults, which the next line reads
        // back.
        Files.delete(file);
        ConfigUtility.load();
        assertEquals("[double_tap_with_space_bar=false, double_tap_with_hot_key=false, render_hud_indicator=true]", saved());
        // An empty or cut-off file leaves the options as they are, and so does a key the file lacks.
        for (String content : List.of("", "{\"double_tap_with_space_bar\": tr", "{\"double_tap_with_space_bar\": true, \"render_hud_indicator\": false}")) {
            Files.writeString(file, content);
            ConfigUtility.load();
        }
        // All the expected values come from the third, complete content. The hot-key option is
        // absent there, so it stays at false.
        assertEquals(List.of(true, false, false), List.of(CloudDashConfig.DOUBLE_TAP_WITH_SPACE_BAR.getValue(),
            CloudDashConfig.DOUBLE_TAP_WITH_HOT_KEY.getValue(), CloudDashConfig.RENDER_HUD_INDICATOR.getValue()));
    }

    @Test
    void keyJOpensTheScreenWhoseButtonsChangeAndSaveTheOptions() throws Exception {
        // Holding J for one tick and then releasing it makes one full key press, which opens the
        // screen.
        game.command("hold J");
        game.command("tick");
        game.command("release J");
        assertEquals("screen: Config Screen"
            + "\nrow 0: Double-Tap Jump to Dash [Disabled] [Reset, inactive]"
            + "\nrow 1: Double-Tap Dash Key to Dash [Disabled] [Reset, inactive]"
            + "\nrow 2: Show Dash Cooldown [Enabled] [Reset, inactive]", game.command("screen"));
        // Reset stays inactive while an option equals its default, so clicking it on row 1 does
        // nothing.
        assertEquals("that button is inactive", game.command("click 1 reset"));
        String toggled = game.command("click 2 toggle");
        // The command's output lists every row, and lastIndexOf keeps only the last row 2 line.
        assertEquals("row 2: Show Dash Cooldown [Disabled] [Reset]", toggled.substring(toggled.lastIndexOf("row 2")));
        // Toggling saves at once: the file already shows the new value, though the test never
        // calls save.
        assertEquals("[double_tap_with_space_bar=false, double_tap_with_hot_key=false, render_hud_indicator=false]", saved());
        String reset = game.command("click 2 reset");
        assertEquals("row 2: Show Dash Cooldown [Enabled] [Reset, inactive]", reset.substring(reset.lastIndexOf("row 2")));
        assertEquals("[double_tap_with_space_bar=false, double_tap_with_hot_key=false, render_hud_indicator=true]", saved());
        assertEquals("no screen open", game.command("esc"));
    }

    @Test
    void doubleTapsDashOnceWithTheirOptionOn() throws Exception {
        // With the hot-key option on, one tap followed by ten ticks gives no dash, and two taps
        // give one. With tick 8 between taps, the second press comes ten ticks after the first (1
        // + 1 + 8) and does not count.
        CloudDashConfig.DOUBLE_TAP_WITH_HOT_KEY.setValue(true);
        assertEquals(0, dashesAfter("tap R", "tick 10"));
        assertEquals(1, dashesAfter("tap R", "tap R"));
        assertEquals(0, dashesAfter("tap R", "tick 8", "tap R"));
        CloudDashConfig.DOUBLE_TAP_WITH_HOT_KEY.setValue(false);
        // With double-tap off, holding R dashes once, however long it is held.
        assertEquals(1, dashesAfter("hold R", "tick 8", "release R"));
        CloudDashConfig.DOUBLE_TAP_WITH_SPACE_BAR.setValue(true);
        assertEquals(0, dashesAfter("tap SPACE", "tick 10"));
        assertEquals(1, dashesAfter("tap SPACE", "tap SPACE"));
        assertEquals(0, dashesAfter("tap SPACE", "tick 8", "tap SPACE"));
    }

    /** Plays the commands in the air with Dash boots; "tap K" holds K for a tick and lets it go for a tick. */
    private int dashesAfter(String... commands) throws Exception {
        // Each call starts a new Game, so neither the dash count nor the tap timing carries over
        // from an earlier call.
        game = new Game(true);
        game.command("boots 1");
        game.command("ground off");
        for (String command : commands) {
            // For "tap R", substring(3) is " R", so the lines run are "hold R", "tick", "release
            // R" and "tick".
            for (String line : command.startsWith("tap") ? List.of("hold" + command.substring(3), "tick", "release" + command.substring(3), "tick") : List.of(command)) {
                game.command(line);
            }
        }
        game.command("tick 10");
        return abilities(game.player).getNumberOfDashes();
    }
}
