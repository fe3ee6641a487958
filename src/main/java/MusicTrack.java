import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Фоновая музыка.<br>
 * Играет с момента создания; состояние (включена или нет) общее для всей программы.
 * Если телефон не умеет играть файл, состояние всё равно переключается, но без звука.
 */
public final class MusicTrack {

    /**
     * Проигрыватель или null, если файл не удалось открыть.
     */
    private static Player player;
    /**
     * Включена ли музыка.
     */
    private static boolean enabled;

    /**
     * Открывает ресурс и начинает воспроизведение.
     *
     * @param resource путь к файлу AMR.
     * @param loops сколько раз проиграть.
     */
    public MusicTrack(String resource, int loops) {
        try {
            // getResourceAsStream gives null for a missing resource, and createPlayer then throws,
            // so a missing file ends up in the catch like an unplayable one.
            player = Manager.createPlayer(getClass().getResourceAsStream(resource), "audio/amr");
            if (player != null) {
                player.setLoopCount(loops);
            }
        } catch (Exception e) {
            // This also drops a player left by an earlier track, so setEnabled touches no player
            // after a failed open.
            player = null;
        }
        // This runs even without a player, so the music counts as on while silent.
        setEnabled(true);
    }

    /**
     * @return <b>true</b>, если музыка включена.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Останавливает музыку.
     */
    public static void stop() {
        setEnabled(false);
    }

    /**
     * Включает музыку, если она выключена, и наоборот.
     */
    public static void toggle() {
        setEnabled(!enabled);
    }

    /**
     * Включает или выключает музыку.
     *
     * @param on <b>true</b> - включить.
     */
    public static void setEnabled(boolean on) {
        // The state is stored before the null check, so toggle and isEnabled work without a
        // player.
        enabled = on;
        if (player == null) {
            return;
        }
        try {
            if (on) {
                player.start();
            } else {
                player.stop();
            }
        } catch (Exception e) {
            // A failed start or stop is only printed; enabled keeps the new value.
            e.printStackTrace();
        }
    }
}
