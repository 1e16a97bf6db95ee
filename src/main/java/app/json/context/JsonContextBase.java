/*
 * Holds one constant, the jackson-core library version parsed from its version string, group id
 * and artifact id.
 */
package app.json.context;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.util.VersionUtil;

/**
 * Version of the jackson-core artifact.
 */
public abstract class JsonContextBase
{
    public final static Version VERSION = VersionUtil.parseVersion("2.12.4",
            "com.fasterxml.jackson.core", "jackson-core");
}
