/*
 * Tests the dash in a Game driven by text commands. It covers the velocity for each level and
 * movement key, the dash count and cooldowns in the air and after landing, creative mode, saving
 * and client sync of the state, and the HUD cooldown frames.
 */
package com.belvirel.clouddash;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvirel.clouddash.config.CloudDashConfig;
import com.belvirel.clouddash.entity.player.PlayerDashAbilities;

import host.Game;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4061;

import org.junit.jupiter.api.Test;

class DashTest extends GameTest {
    @Test
    void dashKeyWithMovementKeyGivesTheVelocityOfTheLevel() throws Exception {
        // Facing +x: W goes along x, A to -z, S to -x and D to +z.
        String[] keys = {"W", "A", "S", "D"};
        double[][] directions = {{1, 0}, {0, -1}, {-1, 0}, {0, 1}};
        for (int level = 1; level <= 2; level++) {
            for (int i = 0; i < keys.length; i++) {
                game = new Game(true);
                // R is held together with the movement key for one tick, while the player faces
                // +x.
                for (String command : List.of("boots " + level, "look -90 0", "hold R " + keys[i], "tick", "release R " + keys[i])) {
                    game.command(command);
                }
                // Level 1 gives a horizontal speed of 0.8 and an upward speed of 0.5, and level 2
                // gives 1.175 and 0.6. For example, level 2 with A expects (0, 0.6, -1.175).
                double speed = level == 1 ? 0.8 : 1.175;
                class_243 velocity = game.player.method_18798();
                assertArrayEquals(new double[] {directions[i][0] * speed, level == 1 ? 0.5 : 0.6, directions[i][1] * speed},
                    new double[] {velocity.x(), velocity.y(), velocity.z()}, 1e-6, "level " + level + " " + keys[i]);
            }
        }
        // Reads the events of the last game: seven cloud particles, the dash sound and a
        // class_2743.
        String state = game.command("state");
        assertTrue(state.contains("[7 minecraft:cloud particles, sound cloud-dash:player_dash]") && state.contains("class_2743"), state);

        // With boots of level 0 the velocity stays at zero, so a dash needs the enchantment.
        game = new Game(true);
        game.command("boots 0");
        game.command("hold R W");
        game.command("tick");
        assertEquals(new class_243(0, 0, 0), game.player.method_18798());
    }

    @Test
    void twoDashesInTheAirThenNoneUntilFortyTicksAfterLanding() throws Exception {
        game.command("boots 1");
        game.command("ground off");
        game.command("dash none");
        game.command("tick");
        // The second dash is refused until seven ticks after the first. One tick later the count
        // stays 1; after tick 6 (seven ticks in all) it becomes 2, and a third dash changes
        // nothing.
        game.command("dash none");
        assertEquals(1, abilities(game.player).getNumberOfDashes());
        game.command("tick 6");
        game.command("dash none");
        game.command("tick 7");
        game.command("dash none");
        assertEquals(List.of(2, 40, 7, true, true, true), describe(game.player));
        game.command("ground on");
        // After 39 ticks on the ground the count is back to 0, but dashCooldown is still 1, so the
        // dash is refused.
        game.command("tick 39");
        game.command("dash none");
        assertEquals(List.of(0, 1, 7, true, true, true), describe(game.player));
        // On the fortieth tick the cooldown has run out, and a dash from the ground counts as 1.
        game.command("tick");
        game.command("dash none");
        assertEquals(1, abilities(game.player).getNumberOfDashes());
        // Dashed from the ground, the player still has the second dash in the air.
        game.command("tick");
        game.command("ground off");
        // Six ticks after leaving the ground, and seven after the ground dash, the second dash is
        // allowed.
        game.command("tick 6");
        game.command("dash none");
        assertEquals(2, abilities(game.player).getNumberOfDashes());
    }

    @Test
    void creativePlayersDashesAreNotCounted() throws Exception {
        game.command("boots 1");
        game.command("ground off");
        game.command("creative on");
        for (int i = 0; i < 3; i++) {
            game.command("dash none");
            game.command("tick 7");
        }
        // Each of the three dashes plays the sound, yet the count stays 0, so the limit of two
        // dashes does not stop a creative player.
        assertEquals(3, game.world.events.stream().filter(event -> event.startsWith("sound")).count());
        assertEquals(0, abilities(game.player).getNumberOfDashes());
    }

    @Test
    void dashStateIsSavedWithThePlayerAndSyncedToTheClient() throws Exception {
        game.command("boots 1");
        game.command("ground off");
        game.command("hold R W");
        game.command("tick");
        game.command("release R W");
        game.command("ground on");
        game.command("tick 5");
        // After one dash and five ticks on the ground, the client's copy must equal the server's
        // values; only the S2C packet could have set them.
        assertEquals(List.of(1, 40, 1, false, true, false), describe(game.player));
        assertEquals(describe(game.player), describe(game.clientPlayer));

        // A new player read back from what method_5647 wrote must match, so all six values survive
        // saving.
        class_3222 loaded = new class_3222(new class_3218());
        loaded.method_5651(game.player.method_5647(new class_2487()));
        assertEquals(describe(game.player), describe(loaded));
    }

    @Test
    void hudDrawsTheCooldownFrames() throws Exception {
        PlayerDashAbilities copy = abilities(game.clientPlayer);
        copy.dashCooldown = 20;
        // With dashCooldown at 20 the HUD draws four frames at x=205, with u stepping by 16; the
        // first is at alpha 153 and the others at 255.
        assertEquals(hud(123, "0@153", "16@255", "32@255", "48@255"), game.command("hud"));
        CloudDashConfig.RENDER_HUD_INDICATOR.setValue(false);
        assertEquals("hud: nothing drawn", game.command("hud"));
        CloudDashConfig.RENDER_HUD_INDICATOR.setValue(true);

        // Half attack cooldown moves the frames from y=123 to y=132. After method_41748(null) they
        // are back at y=123.
        game.clientPlayer.attackCooldownProgress = 0.5F;
        assertEquals(hud(132, "0@153", "16@255", "32@255", "48@255"), game.command("hud"));
        class_310.method_1551().field_1690.method_42565().method_41748(null);
        assertEquals(hud(123, "0@153", "16@255", "32@255", "48@255"), game.command("hud"));
        class_310.method_1551().field_1690.method_42565().method_41748(class_4061.field_18152);
        game.clientPlayer.attackCooldownProgress = 1.0F;

        // At dashCooldown 40 nothing is drawn until didDoubleDash is set; then only the frame at
        // u=0 is drawn.
        copy.dashCooldown = 40;
        assertEquals("hud: nothing drawn", game.command("hud"));
        copy.didDoubleDash = true;
        assertEquals(hud(123, "0@153"), game.command("hud"));
    }

    private static String hud(int y, String... frames) {
        return "hud:\n" + Arrays.stream(frames).map(frame -> "cloud-dash:textures/gui/dash_cooldown.png x=205 y=" + y + " u="
            + frame.split("@")[0] + " v=0 alpha=" + frame.split("@")[1]).collect(Collectors.joining("\n"));
    }
}
