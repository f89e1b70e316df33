// Host stand-in, not part of the mod.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_17481 = new class_3414("item.book.page_turn");
    public static final class_3414 field_14658 = new class_3414("block.stone.hit");
    public static final class_3414 field_14709 = new class_3414("entity.player.levelup");
    public static final class_6880.class_6883<class_3414> field_14624 = new class_6880.class_6883<>(new class_3414("block.note_block.bass"));
}
