/*
 * Four text fields share one focus index: the user's name, the partner's name and both birth
 * dates. The focus index decides which field setText and getText address and which one is drawn as
 * focused. UP and DOWN move focus with wraparound. The confirm keys pass all four strings to
 * GameCanvas.lookupId, store the result in pagedScreen.selected and set nextScreen before calling
 * setScreen(2).
 */
import javax.microedition.lcdui.Graphics;

/**
 * Экран ввода данных пользователя и его партнёра.
 */
public final class ProfileFormScreen extends Screen {

    /**
     * Focused field: 0 is my name, 1 the partner's name, 2 my birth date and 3 the partner's birth
     * date. Only handleKey changes it, and it keeps it within 0 to 3.
     */
    private int focusIndex = 0;
    /**
     * All four fields start empty, so getText never returns null for a field the user has not
     * touched.
     */
    private String myName = "",
            myBirthDate = "",
            partnerName = "",
            partnerBirthDate = "";
    /**
     * Vertical step between rows. Labels sit at 30 + k * rowSpacing and fields at 45 + k *
     * rowSpacing. With 36, the fourth label is at 30 + 108 = 138 and its field at 153.
     */
    private int rowSpacing = 36;

    /**
     * Рисует текст и остальные элементы управления на экране.
     * @param g контекст.
     */
    public final void paint(Graphics g) {

        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);

        GameCanvas.fontSmall.drawText(g, "Ваше имя:", GameCanvas.centerX, 30, 17);
        GameCanvas.fontSmall.drawText(g, "Имя партнера:", GameCanvas.centerX, 30 + rowSpacing, 17);
        // rowSpacing << 1 equals rowSpacing * 2, which is 72 with the default spacing.
        GameCanvas.fontSmall.drawText(g, "Дата вашего рождения:", GameCanvas.centerX, 30 + (rowSpacing << 1), 17);
        GameCanvas.fontSmall.drawText(g, "Дата рождения партнера:", GameCanvas.centerX, 30 + rowSpacing * 3, 17);

        // The focused field is drawn with enterFieldFocusedImage and the others with enterFieldImage.
        if (focusIndex == 0) {
            g.drawImage(GameCanvas.enterFieldFocusedImage, GameCanvas.centerX, 45, 17);
        } else {
            g.drawImage(GameCanvas.enterFieldImage, GameCanvas.centerX, 45, 17);
        }
        // Field text is drawn 1 pixel below its field's top edge. The next three rows follow the
        // same pattern.
        GameCanvas.bigFont.drawText(g, myName, GameCanvas.centerX, 46, 17);

        if (focusIndex == 1) {
            g.drawImage(GameCanvas.enterFieldFocusedImage, GameCanvas.centerX, 45 + rowSpacing, 17);
        } else {
            g.drawImage(GameCanvas.enterFieldImage, GameCanvas.centerX, 45 + rowSpacing, 17);
        }
        GameCanvas.bigFont.drawText(g, partnerName, GameCanvas.centerX, 46 + rowSpacing, 17);

        if (focusIndex == 2) {
            g.drawImage(GameCanvas.enterFieldFocusedImage, GameCanvas.centerX, 45 + (rowSpacing << 1), 17);
        } else {
            g.drawImage(GameCanvas.enterFieldImage, GameCanvas.centerX, 45 + (rowSpacing << 1), 17);
        }
        GameCanvas.bigFont.drawText(g, myBirthDate, GameCanvas.centerX, 46 + (rowSpacing << 1), 17);

        if (focusIndex == 3) {
            g.drawImage(GameCanvas.enterFieldFocusedImage, GameCanvas.centerX, 45 + rowSpacing * 3, 17);
        } else {
            g.drawImage(GameCanvas.enterFieldImage, GameCanvas.centerX, 45 + rowSpacing * 3, 17);
        }
        GameCanvas.bigFont.drawText(g, partnerBirthDate, GameCanvas.centerX, 46 + rowSpacing * 3, 17);

        // Anchor 17 (HCENTER|TOP) puts the image's top edge at y 185, below the last field at 153.
        g.drawImage(GameCanvas.compatImage, GameCanvas.centerX, 185, 17);
        g.drawImage(GameCanvas.okButtonImage, 176, 220, 40);
        g.drawImage(GameCanvas.backButtonImage, 0, 220, 36);
    }

    /**
     * Обрабатывает нажатие игровой клавиши и изменяет контекст.
     */
    public final void handleKey(int keyCode) {
        switch (keyCode) {
            case -6: //SOFT_LEFT
                GameCanvas.setScreen(4);
                break;
            case -7: //SOFT_RIGHT
            case -5: //FIRE
                // The arguments go in the order names then dates, unlike the order shown on
                // screen, where both names come first; the result goes to pagedScreen.selected.
                GameCanvas.pagedScreen.selected = GameCanvas.lookupId(3, myName, partnerName, myBirthDate, partnerBirthDate);
                GameCanvas.nextScreen = 14;
                GameCanvas.setScreen(2);
                break;
            case -2: //DOWN
                // DOWN wraps from the last field (3) back to the first (0). UP below does the
                // reverse, from 0 to 3.
                if (focusIndex < 3) {
                    focusIndex++;
                } else {
                    focusIndex = 0;
                }
                break;
            case -1: //UP
                if (focusIndex > 0) {
                    focusIndex--;
                } else {
                    focusIndex = 3;
                }
                break;
        }
    }

    /**
     * Writes to whichever field has focus. The cases cover every value handleKey can give
     * focusIndex.
     */
    public final void setText(String s) {
        switch (focusIndex) {
            case 0:
                myName = s;
                break;
            case 1:
                partnerName = s;
                break;
            case 2:
                myBirthDate = s;
                break;
            case 3:
                partnerBirthDate = s;
                break;
        }
    }

    /**
     * Returns the focused field's text. The trailing empty string is reached only if focusIndex is
     * outside 0 to 3, which handleKey never produces.
     */
    public final String getText() {
        switch (focusIndex) {
            case 0:
                return myName;
            case 1:
                return partnerName;
            case 2:
                return myBirthDate;
            case 3:
                return partnerBirthDate;
        }
        return "";
    }
}
