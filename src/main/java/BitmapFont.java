import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Растровый шрифт.<br>
 * Поддерживает кириллицу.
 */
public final class BitmapFont {

    /**
     * Изображение шрифта.
     */
    private Image image;
    /**
     * Ширина каждого символа в пикселах.
     */
    private int[] glyphWidths;
    /**
     * Смещение каждого символа в пикселах относительно начала изображения.
     */
    private int[] glyphOffsets;
    /**
     * Таблица символов (ключ - символ, значение - смещение и ширина).
     */
    private Hashtable glyphs = new Hashtable();
    /**
     * Набор символов в шрифте.
     */
    private static String charset =
            "abcdefghijklmnopqrstuvwxyz:,.! 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZабвгдежзийклмнопрстуфхцчшщъыьэюяАБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ()\"-*#<?/ЄєІіЇї%";
    /**
     * <b>charset</b> в виде массива символов для быстрой обработки.
     */
    private char[] chars = charset.toCharArray();
    /**
     *  Текущая позиция для отрисовки по оси Х.
     */
    private int drawX = 0;
    /**
     * Текущая позиция для отрисовки по оси Y.
     */
    private int drawY = 0;
    /**
     * Информация о текущем символе (смещение и ширина).
     */
    private Integer[] currentGlyph;

    /**
     * Конструктор класса.
     *
     * @param resourceName путь к графике.
     * @param glyphWidths ширина каждого символа в шрифте.
     * @param dummy не используется.
     */
    public BitmapFont(String resourceName, int[] glyphWidths, byte dummy) {
        System.out.println("LENGTH >>> " + charset.length());
        try {
            image = Image.createImage(resourceName);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("image creation error");
        }
        System.gc();

        // The arrays are copied, so later changes to the caller's array do not affect the font.
        this.glyphWidths = new int[glyphWidths.length];
        this.glyphOffsets = new int[glyphWidths.length];

        for (int i = 0; i < glyphWidths.length; i++) {
            this.glyphWidths[i] = glyphWidths[i];

            if (i != 0) {
                // Offsets are running sums of widths, glyphs being packed left to right with no
                // gaps: widths 5,4,6 give offsets 0,5,9.
                glyphOffsets[i] = glyphOffsets[i - 1] + this.glyphWidths[i - 1];
            }
        }

        for (int i = 0; i < glyphWidths.length; i++) {
            // Width index i maps to charset character i, so glyphWidths must not be longer than
            // charset or this throws.
            glyphs.put(String.valueOf(chars[i]), new Integer[]{
                        new Integer(glyphOffsets[i]),
                        new Integer(this.glyphWidths[i])
                    });
        }
    }

    /**
     * Возвращает высоту шрифта.
     *
     * @return высота изображения шрифта в пикселах.
     */
    public final int getHeight() {
        return image.getHeight();
    }

    /**
     * Выводит текст с помощью шрифта.
     *
     * @param g контекст.

     * @param text выводимый текст.

     * @param x координата по оси Х.
     * @param y координата по оси Y.
     * @param anchor способ привязки.
     * @see javax.microedition.lcdui.Graphics#drawString
     */
    public final void drawText(Graphics g, String text, int x, int y, int anchor) {

        if (text == null) {
            return;
        }

        // The caller's clip is saved because drawRegion narrows the clip for each glyph.
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();
        char[] textChars = text.toCharArray();

        drawX = x;
        drawY = y;

        // The x coordinate is moved back by half the text width, so text is always centred on x:
        // width 40 starts 20 pixels to the left.
        drawX -= textWidth(text) >> 1; // центрирование текста

        for (int i = 0; i < textChars.length; i++) {
            // Characters not in the charset are skipped and take no space, the same as in
            // textWidth.
            if (glyphs.containsKey(String.valueOf(textChars[i]))) {
                g.setClip(clipX, clipY, clipWidth, clipHeight); // восстановление исходной области отсечения

                currentGlyph = (Integer[]) glyphs.get(String.valueOf(textChars[i]));

                drawRegion(g,
                        image, currentGlyph[0], drawX,
                        currentGlyph[1], image.getHeight(),
                        drawY,
                        20);

                Integer[] glyph = (Integer[]) glyphs.get(String.valueOf(textChars[i]));
                // Each glyph advances by its width plus 1 pixel of spacing; textWidth must use the
                // same rule or centring drifts.
                drawX += glyph[1] + 1;
            }
        }
    }

    /**
     * Возвращает ширину текста в пикселах.
     *
     * @param text текст.
     * @return ширина текста.
     */
    public final int textWidth(String text) {
        if (text == null) {
            return 0;
        }
        int textWidth = 0;
        char[] textChars = text.toCharArray();

        for (int j = 0; j < text.length(); j++) {
            if (glyphs.containsKey(String.valueOf(textChars[j]))) {
                Integer[] glyph = (Integer[]) glyphs.get(String.valueOf(textChars[j]));
                // The 1-pixel spacing is counted after every glyph, including the last.
                textWidth += glyph[1] + 1;
            }
        }
        return textWidth;
    }

    /**
     * Рисует область изображения шириной <b>wid</b>, начиная со смещения <b>xSrc</b>, с учётом привязки.
     */
    private void drawRegion(Graphics g, Image imag, int xSrc, int xDest, int wid, int hei, int yDest, int anc) {
        if (imag != null) {
            // Bits 1 and 8 of the anchor are HCENTER and RIGHT; with neither, x is the left edge.
            int x = (((anc & 1) == 1) ? (xDest - (wid >>> 1)) : (((anc & 8) == 8) ? (xDest - wid) : xDest));
            int y = (((anc & 2) == 2) ? (yDest - (hei >>> 1)) : (((anc & 32) == 32) ? (yDest - hei) : yDest));

            // The clip is set to the glyph rectangle, and the whole strip is drawn shifted left by
            // xSrc so only this glyph shows.
            g.clipRect(x, y, wid, hei);
            if (g.getClipWidth() > 0 | g.getClipWidth() > 0) {
                g.drawImage(imag, x - xSrc, y, 0);
            }

            // The clip is then set to a fixed 176x440 area, not back to the caller's; drawText
            // sets its saved clip again before each glyph.
            g.setClip(0, 0, 176, 440);
        }
    }
}
