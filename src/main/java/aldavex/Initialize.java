/*
 * Discards all three shared maps by setting them to null; they are rebuilt only when the parse
 * command next runs.
 */
package aldavex;

import org.nlogo.api.Argument;
import org.nlogo.api.Context;
import org.nlogo.api.DefaultCommand;
import org.nlogo.api.ExtensionException;
import org.nlogo.api.LogoException;

public class Initialize extends DefaultCommand {
	
	@Override
	public void perform(Argument[] args, Context context) throws ExtensionException,
	LogoException {
          AldaVex.comments=null;
          AldaVex.mapping=null;
          AldaVex.attacks=null;
  }
  
}
