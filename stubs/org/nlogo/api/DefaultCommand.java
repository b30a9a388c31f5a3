// Stand-in for NetLogo's extension API, used only to compile and run aldavex here; NetLogo brings the real one.
package org.nlogo.api;

public abstract class DefaultCommand {
  public abstract void perform(Argument[] args, Context context) throws ExtensionException, LogoException;
}
