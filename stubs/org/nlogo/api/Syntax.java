// Stand-in for NetLogo's extension API, used only to compile and run aldavex here; NetLogo brings the real one.
package org.nlogo.api;

public class Syntax {
  public static int StringType() {
    return 1;
  }

  public static Syntax commandSyntax(int[] right) {
    return new Syntax();
  }
}
