package aldavex;

import org.nlogo.api.Argument;
import org.nlogo.api.Context;
import org.nlogo.api.DefaultReporter;
import org.nlogo.api.ExtensionException;
import org.nlogo.api.LogoException;
import org.nlogo.api.LogoList;
import org.nlogo.api.LogoListBuilder;

/**
 * Reports one [key, [comment ...]] pair per key of the shared comments map. Pairs follow the
 * map's iteration order, and each inner list keeps the stored list's order.
 */
public class Comments  extends DefaultReporter {
  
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
