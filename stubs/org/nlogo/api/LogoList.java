// Stand-in for NetLogo's extension API, used only to compile and run aldavex here; NetLogo brings the real one.
package org.nlogo.api;

import java.util.ArrayList;

public class LogoList extends ArrayList<Object> {
}
