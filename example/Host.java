// Stands in for NetLogo, the host that loads this extension: it reads Class-Manager from the jar's
// manifest, creates that class, has it load its primitives and runs them as a model does.
// Run: java -Daldavex.db=example/microdebates_db.txt -cp target/classes example/Host.java target/aldavex.jar climate energy

import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;

import org.nlogo.api.Argument;
import org.nlogo.api.DefaultClassManager;
import org.nlogo.api.DefaultCommand;
import org.nlogo.api.DefaultReporter;
import org.nlogo.api.ExtensionException;

public class Host {

  public static void main(String[] args) throws Exception {
    String classManager;
    try (JarFile jar = new JarFile(args[0])) {
      classManager = jar.getManifest().getMainAttributes().getValue("Class-Manager");
    }
    Map<String, Object> primitives = new HashMap<>();
    DefaultClassManager manager = (DefaultClassManager) Class.forName(classManager).getDeclaredConstructor().newInstance();
    manager.load(primitives::put);
    try {
      ((DefaultCommand) primitives.get("initialize")).perform(new Argument[0], null);
      for (int i = 1; i < args.length; i++) {
        String topic = args[i];
        ((DefaultCommand) primitives.get("parse")).perform(new Argument[]{() -> topic}, null);
        for (String reporter : new String[]{"retrieveLabels", "retrieveAttacks", "retrieveComments"}) {
          System.out.println(reporter + " " + ((DefaultReporter) primitives.get(reporter)).report(new Argument[0], null));
        }
      }
    } catch (ExtensionException e) {
      System.err.println("Extension exception: " + e.getMessage());
      System.exit(1);
    }
  }

}
