import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Основной класс MIDlet-программы.
 */
public final class Midlet extends MIDlet implements Runnable {

    /**
     * Поверхность для рисования.
     */
    private GameCanvas game;
    /**
     * Дисплей устройства.
     */
    private final Display display;

    /**
     * Конструктор класса.
     */
    public Midlet() {
        // Display is bound to this MIDlet before the canvas is built, so the canvas constructor
        // gets a fully constructed owner.
        display = Display.getDisplay(this);
        game = new GameCanvas(this);
    }

    /**
     * Отображает игровую поверхность.
     */
    public final void startApp() {
        // startApp can run again after a pause; it only re-shows the same canvas and never
        // rebuilds it.
        display.setCurrent(game);
    }

    /**
     * При паузе ничего не делает.
     */
    public final void pauseApp() {
    }

    /**
     * Уничтожает программу.
     *
     * @param unconditional если параметр принимает значение <b>true</b>, то MIDlet
     * должен очистить используемые ресурсы, в том числе и постоянные.
     */
    public final void destroyApp(boolean unconditional) {

        // notifyDestroyed tells the application manager the MIDlet is finished; nothing is
        // released before it.
        notifyDestroyed();
    }

    /**
     * Загружает графику в память.
     */
    public final void run() {
        // Image loading runs through this Runnable, so it happens on whatever thread starts it
        // instead of inside the constructor.
        GameCanvas.loadImages();
    }
}
