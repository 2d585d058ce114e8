// Stand-in for Hwyla's mcp.mobius.waila.api.SpecialChars: encodes a tooltip line drawn by a named renderer as RENDER + name + "|" + comma-joined arguments.
package mcp.mobius.waila.api;

public class SpecialChars {
    public static final String RENDER = "\u00a7x";

    public static String getRenderString(String name, String... args) { return RENDER + name + "|" + String.join(",", args); }
}
