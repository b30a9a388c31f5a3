/*
 * Reports one [speaker-ID, [comment-ID ...]] pair per entry of the comments map, in the map's
 * iteration order; each inner list keeps the order in which parse first recorded that speaker's
 * comments. Targets that never spoke have no entry.
 */
package aldavex;

import org.nlogo.api.Argument;
import org.nlogo.api.Context;
import org.nlogo.api.DefaultReporter;
import org.nlogo.api.ExtensionException;
import org.nlogo.api.LogoException;
import org.nlogo.api.LogoList;
import org.nlogo.api.LogoListBuilder;

public class RetrieveComments  extends DefaultReporter {
  
  @Override
  public LogoList report(Argument[] args, Context context)
          throws ExtensionException, LogoException {
    LogoListBuilder ll= new LogoListBuilder();
    for (Double node:AldaVex.comments.keySet()){
      LogoListBuilder ll1=new LogoListBuilder();
      ll1.add(node);
      LogoListBuilder ll2=new LogoListBuilder();
      for (String comment:AldaVex.comments.get(node)){
        ll2.add(comment);
      }
      ll1.add(ll2.toLogoList());
      ll.add(ll1.toLogoList());
    }
    return ll.toLogoList();
  }
  
}
