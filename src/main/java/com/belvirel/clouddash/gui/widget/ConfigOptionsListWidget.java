/*
 * Scrollable list in which each row shows one boolean option as a label, a toggle button and a
 * reset button. add passes the option to EntryBuilder, which lays the widgets out in a row and
 * wraps them in an Entry. Either button changes the option's value and then calls update, which
 * runs Entry.update on every row. Each row then saves the config and refreshes its toggle text and
 * whether its reset button is active.
 */
package com.belvirel.clouddash.gui.widget;

import com.google.common.collect.Lists;
import com.belvirel.clouddash.config.ConfigUtility;
import com.belvirel.clouddash.config.option.BooleanConfigOption;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_6379;
import net.minecraft.class_7842;
import net.minecraft.class_7852;
import net.minecraft.class_8133;
import net.minecraft.class_8667;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ConfigOptionsListWidget extends class_4265<ConfigOptionsListWidget.Entry> {

  /**
   * Field initializers run after the superclass constructor, so this captures the list's client
   * and width at construction; buttons are placed from that width and do not follow later resizes.
   */
  private final ConfigOptionsListWidget.EntryBuilder builder = new EntryBuilder(this.field_22740, this.field_22758);

  public ConfigOptionsListWidget(class_310 client, int width, int height, int y, int itemHeight) {
    super(client, width, height, y, itemHeight);
  }

  @Override
  protected int method_57718() {
    return this.field_22758 - 10;
  }

  /**
   * Row width is the list width plus 100, e.g. 500 for a 400-wide list.
   */
  @Override
  public int method_25322() {
    return this.field_22758 + 100;
  }

  public void add(BooleanConfigOption configOption) {
    this.method_25321(this.builder.build(configOption));
  }

  public void update() {
    this.updateChildren();
  }

  /**
   * Every row refreshes after any click, so ConfigUtility.save runs once per row.
   */
  public void updateChildren() {
    this.method_25396().forEach(Entry::update);
  }

  @Nullable
  @Override
  public class_364 method_25399() {
    return super.method_25336();
  }
  
  @Environment(EnvType.CLIENT)
  private class EntryBuilder {
		
    private final class_310 client;
    private final int width;
    
    public EntryBuilder(class_310 client, int width) {
      this.client = client;
      this.width = width;
    }
    
    public Entry build(BooleanConfigOption configOption) {
      class_8667 layout = class_8667.method_52742().method_52735(5);
      class_7842 textWidget = new class_7842(150, 20, class_2561.method_43471(configOption.getTranslationKey()), this.client.field_1772);
      textWidget.method_48596();

      // Flips the value, then refreshes all rows so the label and reset state match the new value.
      class_4185 toggleButton = class_4185.method_46430(configOption.getButtonText(), button -> {
        configOption.setValue(!configOption.getValue());
        update();
      }).method_46434(this.width - 150, 0, 75, 20).method_46431();

      class_4185 resetButton = class_4185.method_46430(class_2561.method_43471("controls.reset"), button -> {
        configOption.setValue(configOption.getDefaultValue());
        update();
      }).method_46434(this.width - 75, 0, 50, 20).method_46431();

      // Reset starts enabled only when the current value differs from the default.
      resetButton.field_22763 = configOption.getValue() != configOption.getDefaultValue();

      layout.method_52736(class_7852.method_46512(15));
      layout.method_52736(textWidget);
      layout.method_48222();
      layout.method_52736(toggleButton);
      layout.method_52736(resetButton);

      return new Entry(configOption, layout, toggleButton, resetButton);
    }
  }
  
  @Environment(EnvType.CLIENT)
  static class Entry extends class_4265.class_4266<Entry> {

    private final BooleanConfigOption configOption;
    private final class_8133 layout;
    private final List<class_339> children = Lists.newArrayList();
    private final class_4185 toggleButton;
    private final class_4185 resetButton;

    Entry(BooleanConfigOption configOption, class_8133 layout, class_4185 toggleButton, class_4185 resetButton) {
      this.configOption = configOption;
      this.layout = layout;
      this.toggleButton = toggleButton;
      this.resetButton = resetButton;
      // Copies the layout's widgets into children once; that same list serves both narration and
      // input, so every widget must already be in the layout when an Entry is built.
      this.layout.method_48206(children::add);
    }

    public void update() {
      ConfigUtility.save(false);
      this.toggleButton.method_25355(this.configOption.getButtonText());
      this.resetButton.field_22763 = this.configOption.getValue() != this.configOption.getDefaultValue();
    }

    public List<? extends class_6379> method_37025() {
      return this.children;
    }

    public List<? extends class_364> method_25396() {
      return this.children;
    }
    
    public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float delta) {
      // Each frame moves every widget to the row's current y before drawing, because scrolling
      // changes where the row is rendered; the x positions set by the builder stay.
      this.layout.method_48206((child) -> {
				child.method_46419(y);
				child.method_25394(context, mouseX, mouseY, delta);
			});
    }
  }
}
