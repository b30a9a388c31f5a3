// Stand-in for NetLogo's extension API, used only to compile and run aldavex here; NetLogo brings the real one.
package org.nlogo.api;

public class LogoListBuilder {
  private final LogoList list = new LogoList();

  public void add(Object item) {
    list.add(item);
  }

  public LogoList toLogoList() {
    return list;
  }
}
