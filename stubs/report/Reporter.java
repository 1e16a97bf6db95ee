// Stand-in for the location SDK's reporter that SdkInitializer installs on the engine.
package report;

public class Reporter {
}
