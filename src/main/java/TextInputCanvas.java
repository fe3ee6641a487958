/*
 * Implements multi-tap text entry on the number keys. Each key cycles through its character table,
 * and another press of the same key while the last character is still open replaces that character
 * instead of adding one. keyPressed edits buffer, copies it into text, then calls updateCaret to
 * measure the caret and scroll the view. A thread started by the constructor toggles caret
 * visibility and returns to insert mode once commitDelay has passed since the last press.
 * keyPressed and that commit check lock the canvas, so their changes to insertMode do not
 * interleave.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Поверхность для текстового ввода.
 */
public final class TextInputCanvas extends Canvas implements Runnable {

    /**
     * Наборы символов для цифровых клавиш.<br>
     * Русская раскладка, символ выбирается повторными нажатиями.
     */
    private static char[] keyOneChars = new char[]{'.', '?', '!', '1'},
            keyTwoChars = new char[]{'а', 'б', 'в', 'г', '2'},
            keyThreeChars = new char[]{'д', 'е', 'ж', 'з', '3'},
            keyFourChars = new char[]{'и', 'й', 'к', 'л', '4'},
            keyFiveChars = new char[]{'м', 'н', 'о', 'п', '5'}, keySixChars = new char[]{'р', 'с', 'т', 'у', '6'},
            keySevenChars = new char[]{'ф', 'х', 'ц', 'ч', '7'},
            keyEightChars = new char[]{'ш', 'щ', 'ъ', 'ы', '8'},
            keyNineChars = new char[]{'ь', 'э', 'ю', 'я', '9'}, keyZeroChars = new char[]{' ', '0'};
    /**
     * Запись текста.
     */
    StringBuffer buffer;
    /**
     * Текст, введённый пользователем.
     */
    public String text;
    /**
     * Код последней нажатой клавиши.
     */
    private int lastKey;
    /**
     * Индекс символа в наборе текущей клавиши.
     */
    private int cycleIndex;
    /**
     * Шрифт.
     */
    private Font font;
    /**
     * Ширина окна.
     */
    private int canvasWidth;
    /**
     * Высота шрифта.
     */
    private int fontHeight;
    /**
     * Смещение окна ввода по оси Х.
     */
    private int scrollX;
    /**
     * Время последнего нажатия на клавишу.
     */
    private long lastKeyTime;
    /**
     * Задержка, после которой выбранный символ фиксируется.
     */
    private long commitDelay;
    /**
     * Позиция вертикальной палки (курсор).
     */
    int caretPos;
    /**
     * Координата вертикальной палки по оси Х.
     */
    private int caretX;
    /**
     * Переключатель видимости вертикальной палки.
     */
    private boolean caretVisible;
    /**
     * Период мигания вертикальной палки.
     */
    private long blinkPeriod;
    /**
     * Время последнего мигания вертикальной палки.
     */
    private long lastBlinkTime;
    /**
     * Переключатель режимов ввода (по умолчанию стоит insert)
     */
    private boolean insertMode;

    /**
     * Конструктор класса. Иницилизирует переменные и шрифты.
     */
    public TextInputCanvas() {
        // buffer is the editable copy. text is rebuilt from it after each edit, so paint and
        // substringWidth read a plain String.
        buffer = new StringBuffer();
        text = new String();

        // Integer.MIN_VALUE matches no key code, so the first number press always starts a new
        // character.
        lastKey = Integer.MIN_VALUE;
        cycleIndex = 0;
        font = null;
        canvasWidth = 0;
        fontHeight = 0;
        scrollX = 0;
        lastKeyTime = 0;
        // Time in milliseconds that a multi-tap character stays open for replacement.
        commitDelay = 500;
        caretPos = 0;
        caretX = 0;
        caretVisible = true;
        // Caret blink half-period in milliseconds, checked by the background loop.
        blinkPeriod = 500;
        lastBlinkTime = 0;
        insertMode = true;

        (new Thread(this)).start();

        // updateCaret measures with this font, so it must be set before the first key press is
        // handled.
        font = Font.getDefaultFont();
        canvasWidth = getWidth();
        fontHeight = font.getHeight();
    }

    /**
     * Updates the caret after inputs and asks for a repaint.
     */
    private void updateCaret() {
        // caretX is the pixel width of the text before the caret. For example, caretPos 3 measures
        // the first three characters.
        caretX = font.substringWidth(text, 0, caretPos);

        // We're not at the visible front...
        if (((caretX + scrollX) < 0)) {
            // scrollX is never positive. Setting it to -caretX puts a caret that has scrolled off
            // the left edge back at x 0.
            scrollX = -caretX;
        } // or the visible end
        else if (((caretX + scrollX) > canvasWidth)) {
            // Example: canvasWidth 176 and caretX 200 give scrollX -24, so the caret is drawn at
            // 200 - 24 = 176, the right edge.
            scrollX = (canvasWidth - caretX);
        }
        repaint();
    }

    /**
     * Locks the canvas, the same lock as the commit check in run, so insertMode and lastKeyTime
     * stay consistent between the two threads.
     */
    public final synchronized void keyPressed(int keyCode) {
        int gameAction = getGameAction(keyCode);
        System.out.println("KEY: " + keyCode + ", " + gameAction);
        /* Backspace character deletion. */
        if (keyCode == -8) {
            // Deletes the character before the caret. At position 0 or on empty text only the
            // refresh runs. Setting insert mode afterwards closes any open multi-tap character.
            if ((buffer.length() > 0) && (caretPos > 0)) {
                caretPos--;
                buffer.deleteCharAt(caretPos);
                text = buffer.toString();
            }
            updateCaret();
            insertMode = true;
            return;
        }


        /* Number keys pressed. */
        if ((keyCode >= Canvas.KEY_NUM0) && (keyCode <= Canvas.KEY_NUM9)) {
            char[] keyChars = null;

            // A new character starts when the previous one was committed or a different key is
            // pressed. The same key while still open advances cycleIndex instead. Example:
            // pressing 2 twice quickly gives 'б', not 'аа'.
            if (insertMode || (keyCode != lastKey)) {
                insertMode = true;
                lastKey = keyCode;
                cycleIndex = 0;
            } else {
                cycleIndex++;
            }

            switch (keyCode) {
                case Canvas.KEY_NUM0:
                    keyChars = keyZeroChars;
                    break;

                case Canvas.KEY_NUM1:
                    keyChars = keyOneChars;
                    break;

                case Canvas.KEY_NUM2:
                    keyChars = keyTwoChars;
                    break;

                case Canvas.KEY_NUM3:
                    keyChars = keyThreeChars;
                    break;

                case Canvas.KEY_NUM4:
                    keyChars = keyFourChars;
                    break;

                case Canvas.KEY_NUM5:
                    keyChars = keyFiveChars;
                    break;

                case Canvas.KEY_NUM6:
                    keyChars = keySixChars;
                    break;

                case Canvas.KEY_NUM7:
                    keyChars = keySevenChars;
                    break;

                case Canvas.KEY_NUM8:
                    keyChars = keyEightChars;
                    break;

                case Canvas.KEY_NUM9:
                    keyChars = keyNineChars;
                    break;

                default:
                    break;
            }

            if (keyChars != null) {
                // Wraps the cycle. Key 2 has five entries, so a sixth quick press gives index 5 -
                // 5 = 0, back to 'а'. One subtraction is enough because cycleIndex grows by one
                // per press.
                if (cycleIndex >= keyChars.length) {
                    cycleIndex -= keyChars.length;
                }

                if (insertMode) {
                    buffer.insert(caretPos, keyChars[cycleIndex]);
                    caretPos++;
                } else {
                    // Replace mode overwrites the character just before the caret, which is the
                    // one the earlier press of this key inserted.
                    buffer.setCharAt(caretPos - 1, keyChars[cycleIndex]);
                }

                text = buffer.toString();
                updateCaret();

                // Records the press time and leaves the character open. run commits it once
                // commitDelay passes without another press.
                lastKeyTime = System.currentTimeMillis();
                insertMode = false;
            }

            return;
        }

        /* Cursor keys. */
        if (gameAction == Canvas.LEFT) {
            if (caretPos > 0) {
                caretPos--;
            } else {
                return;
            }

        } else if (gameAction == Canvas.RIGHT) {
            // In replace mode RIGHT does not move the caret, because it already sits after the
            // open character. The press still commits that character by setting insertMode below.
            if (caretPos < buffer.length()) {
                if (insertMode) {
                    caretPos++;
                }
            } else {
                return;
            }
        } else {
            // Any other key is ignored, with no repaint and no commit.
            return;
        }

        updateCaret();
        insertMode = true;
    }

    public final void run() {
        while (true) {
            long time = System.currentTimeMillis();

            /* Check for blinks. */
            if ((lastBlinkTime + blinkPeriod) < time) {
                // Flip visibility
                caretVisible = !caretVisible;
                lastBlinkTime = time;
            }

            /* Commit insert on delay. */
            synchronized (this) {
                // Commits the open character once commitDelay has passed. Example: a press at
                // t=1000 is committed at the first poll after t=1500.
                if (!insertMode) {
                    if ((lastKeyTime + commitDelay) < time) {
                        insertMode = true;
                    }
                }
            }

            try {
                synchronized (this) {
                    // wait(50) paces the loop at about 50 ms and releases the lock meanwhile, so
                    // keyPressed can run between polls.
                    wait(50);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void paint(Graphics g) {
        // Clears the whole canvas to white on each paint before drawing the text.
        g.setFont(font);
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);

        // Scroll the Graphics instance
        g.translate(scrollX, 0);

        // Draw the text
        g.drawString(text, 0, 0, Graphics.TOP | Graphics.LEFT);

        // Draw the caret
        if (caretVisible && insertMode) {
            // The caret is hidden while a multi-tap character is still open.
            g.drawLine(caretX, 0, caretX, fontHeight);
        }

        // Unscroll the Graphics instance
        g.translate(-scrollX, 0);
    }

    /**
     * Сбрасывает текстовые переменные.
     */
    public final void reset() {
        // Restores the editing state set in the constructor. font, canvasWidth and fontHeight keep
        // their measured values, and no repaint is requested.
        lastKey = Integer.MIN_VALUE;
        cycleIndex = 0;
        lastKeyTime = 0;
        commitDelay = 500;
        caretPos = 0;
        caretX = 0;
        scrollX = 0;
        insertMode = true;
        text = new String();
        buffer = new StringBuffer();
    }
}
