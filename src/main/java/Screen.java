import javax.microedition.lcdui.Graphics;

/**
 * Абстрактный экран меню.
 */
public abstract class Screen {

    /**
     * Рисует элементы на экране.
     * @param g контекст.
     */
    public abstract void paint(Graphics g);

    /**
     * Обрабатывает нажатие игровых клавиш.
     *
     * @param keyCode код нажатой клавиши.
     */
    public abstract void handleKey(int keyCode);

    /**
     * Устанавливает текст.
     *
     * @param s текст.
     */
    public void setText(String s) {
    }

    /**
     * Получает текст.
     *
     * @return забитый текст.
     */
    public String getText() {
        // The default text is empty for screens that have no input field.
        return "";
    }
}
