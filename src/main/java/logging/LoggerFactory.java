package logging;

/**
 * Hands out the logger of a class; every class shares the same debug log.
 */
public class LoggerFactory {

    public static Logger getLogger(Class<?> owner) {
        return new Logger();
    }
}
