// Stand-in for the HUD callback library's AlternateHudRendererCallback.
package com.shadowhunter22.api.client.renderer.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface AlternateHudRendererCallback {
    Event<AlternateHudRendererCallback> EVENT = new Event<>(listeners -> (drawContext, tickCounter) -> listeners.forEach(listener -> listener.onHudRender(drawContext, tickCounter)));

    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
