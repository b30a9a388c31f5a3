/*
 * Reports one [ID, name] pair per entry of the name-to-ID mapping, so each speaker and target seen
 * by the last parse appears once; order follows the map's iteration, not the IDs.
 */
package aldavex;

import org.nlogo.api.Argument;
import org.nlogo.api.Context;
import org.nlogo.api.DefaultReporter;
import org.nlogo.api.ExtensionException;
import org.nlogo.api.LogoException;
import org.nlogo.api.LogoList;
import org.nlogo.api.LogoListBuilder;

public class RetrieveLabels  extends DefaultReporter {

  @Override
  public LogoList report(Argument[] args, Context context) throws ExtensionException, LogoException {
    LogoListBuilder ll= new LogoListBuilder();
    for (String label:AldaVex.mapping.keySet()){
      LogoListBuilder ll1=new LogoListBuilder();
      ll1.add(AldaVex.mapping.get(label));
      ll1.add(label);
      ll.add(ll1.toLogoList());
    }
    return ll.toLogoList();
  }

  
}
