/*
 * Registers the extension's five primitives and holds the three static maps they share: name to
 * numeric ID, numeric ID to that speaker's comment IDs, and "from-to" name pair to summed attack
 * weight.
 */
package aldavex;

import java.util.ArrayList;
import java.util.HashMap;

import org.nlogo.api.DefaultClassManager;
import org.nlogo.api.PrimitiveManager;

public class AldaVex extends DefaultClassManager {

  public static HashMap<Double,ArrayList<String>> comments;
  public static HashMap<String,Double> mapping;
  public static HashMap<String,Double> attacks;

  @Override
  public void load(PrimitiveManager manager) {
    manager.addPrimitive("initialize", new Initialize());
    // The "parse" primitive is the Retrieve command, which fills all three maps.
    manager.addPrimitive("parse", new Retrieve());
    manager.addPrimitive("retrieveAttacks", new RetrieveAttacks());
    manager.addPrimitive("retrieveLabels", new RetrieveLabels());
    manager.addPrimitive("retrieveComments", new RetrieveComments());
  }

}
