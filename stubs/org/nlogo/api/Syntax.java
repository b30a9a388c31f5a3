// Stand-in for NetLogo's extension API, used only to compile and run aldavex here; NetLogo brings the real one.
package org.nlogo.api;

public class Syntax {
  public static int StringType() {
    return 1;
  }

  public static int ListType() {
    return 2;
  }

  public static Syntax reporterSyntax(int[] right, int ret) {
    return new Syntax();
  }
}
