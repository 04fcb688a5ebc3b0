/*
 * Base of the game tests. Each test gets a new Game before it starts; afterwards every key the
 * tests press is released and ten ticks run.
 */
package com.belvirel.clouddash;

import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.entity.player.PlayerDashAbilities;

import host.Game;

import java.util.List;

import net.minecraft.class_1657;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

abstract class GameTest {
    Game game;

    @BeforeEach
    void startGame() throws Exception {
        game = new Game(true);
    }

    @AfterEach
    void releaseKeys() throws Exception {
        game.command("release R J W A S D SPACE");
        game.command("tick 10");
    }

    static PlayerDashAbilities abilities(class_1657 player) {
        return ((DashProperties) player).cloud_dash$getPlayerDashAbilities();
    }

    /**
     * Lists the six dash values in a fixed order, count first, and the tests compare against this
     * order.
     */
    static List<Object> describe(class_1657 player) {
        PlayerDashAbilities a = abilities(player);
        return List.of(a.getNumberOfDashes(), a.dashCooldown, a.preSecondDashCooldown, a.canPreSecondDash, a.didDash, a.didDoubleDash);
    }
}
