/*
 * Server proxy that adds nothing to CommonProxy and inherits it unchanged.
 */
package dev.jalrevio.ic2plus;

public class ServerProxy extends CommonProxy {

}
