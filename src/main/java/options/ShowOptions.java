package options;

/**
 * How a popup is shown; the callers pass none and the popup opens below its anchor.
 */
public class ShowOptions {
}
