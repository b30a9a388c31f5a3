/*
 * Reports one [from-ID, to-ID, weight] triple per entry of the attacks map, in that map's
 * iteration order. Each "from-to" key is split on '-' and both halves are looked up in the
 * name-to-ID mapping filled by the same parse.
 */
package aldavex;

import org.nlogo.api.Argument;
import org.nlogo.api.Context;
import org.nlogo.api.DefaultReporter;
import org.nlogo.api.ExtensionException;
import org.nlogo.api.LogoException;
import org.nlogo.api.LogoList;
import org.nlogo.api.LogoListBuilder;

public class RetrieveAttacks  extends DefaultReporter {

  @Override
  public LogoList report(Argument[] args, Context context) throws ExtensionException, LogoException {
    LogoListBuilder ll= new LogoListBuilder();
    for (String attack:AldaVex.attacks.keySet()){
      LogoListBuilder ll1=new LogoListBuilder();
      String[] components=parse(attack,"-");
      Double from=AldaVex.mapping.get(components[0]);
      Double to=AldaVex.mapping.get(components[1]);
      ll1.add(from);
      ll1.add(to);
      ll1.add(AldaVex.attacks.get(attack));
      ll.add(ll1.toLogoList());
    }
    return ll.toLogoList();
  }

  private static String[] parse(String str, String splitter){
    return str.split(splitter);
  }

  
}
