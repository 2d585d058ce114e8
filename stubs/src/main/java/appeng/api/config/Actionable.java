// Stand-in for AE2's appeng.api.config.Actionable: do it, or only simulate.
package appeng.api.config;

public enum Actionable { MODULATE, SIMULATE }
