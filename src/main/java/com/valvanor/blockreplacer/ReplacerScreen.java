/*
 * Client screen that edits the block-replacer choices and turns them into a blockreplacer set
 * command for the server; it never touches Settings directly. Box text and the toggle state are
 * copied into static fields on Close, on Apply and when m_7379_ runs, so the next screen opened in
 * the same client session starts from the last values.
 */
package com.valvanor.blockreplacer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ReplacerScreen extends Screen {

    private EditBox fromBox;
    private EditBox toBox;
    private EditBox radiusBox;

    /**
     * Static, so values carry over between ReplacerScreen instances; the IDs stay unqualified
     * because the server adds the minecraft namespace.
     */
    private static String lastFrom = "grass_block";
    private static String lastTo = "stone";
    private static String lastRadius = "4";
    private static boolean lastEnabled = false;

    /**
     * Copied once at construction; the toggle then flips only this field until saveCurrentValues
     * writes it back.
     */
    private boolean enabled = lastEnabled;

    public ReplacerScreen() {
        super(Component.m_237113_("Block Replacer"));
    }

    @Override
    protected void m_7856_() {
        int centerX = this.f_96543_ / 2;
        // All widgets are placed relative to startY, 100 pixels above the vertical centre; the
        // labels drawn in m_88315_ sit 12 pixels above each box (13 vs 25, 58 vs 70, 103 vs 115).
        int startY = this.f_96544_ / 2 - 100;

        this.fromBox = new EditBox(this.f_96547_, centerX - 120, startY + 25, 240, 20, Component.m_237113_("From block"));
        this.fromBox.m_94144_(lastFrom);
        this.m_142416_(this.fromBox);

        this.toBox = new EditBox(this.f_96547_, centerX - 120, startY + 70, 240, 20, Component.m_237113_("To block"));
        this.toBox.m_94144_(lastTo);
        this.m_142416_(this.toBox);

        this.radiusBox = new EditBox(this.f_96547_, centerX - 120, startY + 115, 240, 20, Component.m_237113_("Radius"));
        this.radiusBox.m_94144_(lastRadius);
        this.m_142416_(this.radiusBox);

        Button toggleButton = Button.m_253074_(
                Component.m_237113_("Enabled: " + this.enabled),
                button -> {
                    this.enabled = !this.enabled;
                    button.m_93666_(Component.m_237113_("Enabled: " + this.enabled));
                }
        ).m_252987_(centerX - 120, startY + 150, 240, 20).m_253136_();
        this.m_142416_(toggleButton);

        Button applyButton = Button.m_253074_(
                Component.m_237113_("Apply"),
                button -> applySettings()
        ).m_252987_(centerX - 120, startY + 185, 115, 20).m_253136_();
        this.m_142416_(applyButton);

        Button closeButton = Button.m_253074_(
                Component.m_237113_("Close"),
                button -> {
                    saveCurrentValues();
                    this.f_96541_.m_91152_(null);
                }
        ).m_252987_(centerX + 5, startY + 185, 115, 20).m_253136_();
        this.m_142416_(closeButton);
    }

    private void saveCurrentValues() {
        // The boxes stay null until m_7856_ has run, hence these checks; the trimmed text is what
        // later gets sent.
        if (this.fromBox != null) {
            lastFrom = this.fromBox.m_94155_().trim();
        }
        if (this.toBox != null) {
            lastTo = this.toBox.m_94155_().trim();
        }
        if (this.radiusBox != null) {
            lastRadius = this.radiusBox.m_94155_().trim();
        }
        lastEnabled = this.enabled;
    }

    private void applySettings() {
        Minecraft mc = Minecraft.m_91087_();
        // If the local player or its f_108617_ is missing, nothing is saved or sent and the screen
        // stays open.
        if (mc.f_91074_ != null && mc.f_91074_.f_108617_ != null) {
            saveCurrentValues();
            // Both IDs are quoted so the server reads a namespaced ID with a colon as one string;
            // with the defaults the text is blockreplacer set "grass_block" "stone" 4 false. The
            // radius text is not checked here, so a non-number or a value outside 1 to 16 fails on
            // the server's integer argument.
            mc.f_91074_.f_108617_.m_246623_(
                    "blockreplacer set \"" + lastFrom + "\" \"" + lastTo + "\" " + lastRadius + " " + lastEnabled
            );
            mc.m_91152_(null);
        }
    }

    @Override
    public void m_7379_() {
        saveCurrentValues();
        super.m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn before the labels, and super runs last so the widgets paint on
        // top.
        this.m_280273_(graphics);

        int centerX = this.f_96543_ / 2;
        int startY = this.f_96544_ / 2 - 100;

        graphics.m_280137_(this.f_96547_, "Block Replacer", centerX, startY, 0xFFFFFF);
        graphics.m_280488_(this.f_96547_, "Replace this block:", centerX - 120, startY + 13, 0xFFFFFF);
        graphics.m_280488_(this.f_96547_, "With this block:", centerX - 120, startY + 58, 0xFFFFFF);
        graphics.m_280488_(this.f_96547_, "Radius:", centerX - 120, startY + 103, 0xFFFFFF);

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
