package com.quaveza;

import java.io.Serializable;

/**
 * An installed app and the virus-scan rule it matched, as VirusDetailAct shows it.
 */
public class VirusApp implements Serializable {
    public String packageName;
    public String appName;
    public long installTime;
    public Virus virus = new Virus();

    /**
     * Serializable too, or serializing a VirusApp would fail on this field.
     */
    public static class Virus implements Serializable {
        public String name;
        public String desc;
    }
}
