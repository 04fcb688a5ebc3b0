/*
 * Screen that lists every option in CloudDashConfig.ARRAY_OF_BOOLEAN_CONFIG_OPTIONS in a
 * ConfigOptionsListWidget, draws its title on top, and switches back to the screen it was opened
 * from when closed.
 */
package com.belvirel.clouddash.gui.screen.ingame;

import com.belvirel.clouddash.config.CloudDashConfig;
import com.belvirel.clouddash.config.option.BooleanConfigOption;
import com.belvirel.clouddash.gui.widget.ConfigOptionsListWidget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ConfigScreen extends class_437 {

  private final class_437 parent;

  public ConfigScreen(class_437 parent, class_2561 title) {
    super(title);
    this.parent = parent;
  }

  @Override
  protected void method_25426() {
    // The list takes the screen's width and height, with its top at y 32 and 36-pixel rows; it is
    // registered first and then filled with rows in array order.
    ConfigOptionsListWidget configOptionsListWidget = new ConfigOptionsListWidget(this.field_22787, this.field_22789, this.field_22790, 32, 36);
    this.method_37063(configOptionsListWidget);
    for (BooleanConfigOption option : CloudDashConfig.ARRAY_OF_BOOLEAN_CONFIG_OPTIONS) {
      configOptionsListWidget.add(option);
    }
  }

  @Override
  public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    super.method_25394(context, mouseX, mouseY, delta);
    // The title's x is a fixed 35 pixels left of center, not derived from the text width.
    context.method_51439(this.field_22787.field_1772, this.field_22785, this.field_22789 / 2 - 35, 10, -1, true);
  }

  @Override
  public void method_25419() {
    this.field_22787.method_1507(this.parent);
  }
}
