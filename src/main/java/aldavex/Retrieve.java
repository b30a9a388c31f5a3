/*
 * Reads a semicolon-separated debate file, keeps the records whose topic field matches the given
 * hashtag, and rebuilds the shared maps from them. Each speaker and target name gets a numeric ID
 * in order of first appearance, starting at 0 on every call. Each speaker collects the IDs of the
 * records they wrote, and each speaker-target pair accumulates the weights of the records linking
 * them.
 */
package aldavex;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

import org.nlogo.api.Argument;
import org.nlogo.api.Context;
import org.nlogo.api.DefaultCommand;
import org.nlogo.api.ExtensionException;
import org.nlogo.api.LogoException;
import org.nlogo.api.Syntax;

public class Retrieve extends DefaultCommand {
  
  public Syntax getSyntax() {
    return Syntax.commandSyntax(new int[]{Syntax.StringType()});
  }
  
  @Override
  public void perform(Argument[] args, Context context) throws ExtensionException,
  LogoException {
    String originalTopic= args[0].getString();

    double count=0;
    
    // Topics are compared with a leading '#', so "climate" matches records whose topic is exactly
    // "#climate".
    if (!originalTopic.startsWith("#")){
      originalTopic="#"+originalTopic;  
    }
    
    StringBuilder contents = new StringBuilder();
    String newLine= System.getProperty("line.separator");

    try {
      // The aldavex.db system property overrides the default path; a missing file fails here,
      // before any shared map is replaced.
      Scanner scanner= new Scanner(new FileInputStream(System.getProperty("aldavex.db",
              "/Users/example/Dropbox/shared/projects/Twitter-like/"
              + "NetLogo/microdebates_db.txt")),"UTF-8");

      while (scanner.hasNextLine()){
        contents.append(scanner.nextLine()).append(newLine);
      }
      scanner.close();

    }catch (FileNotFoundException e){
      throw new ExtensionException(e.getMessage());
    }

    ArrayList<String> selectedComments=new ArrayList();

    // Each record: id;speakers;targets;weight;topic
    String[] entries=contents.toString().split(newLine);
    for (String entry:entries){
      String[] fields=parse(entry,";");
      if (originalTopic.equals(fields[4])){
        selectedComments.add(entry);
      }
    }

    AldaVex.attacks= new HashMap();
    AldaVex.mapping=new HashMap();
    AldaVex.comments= new HashMap();

    for (String selectedComment:selectedComments){
      String[] fields=parse(selectedComment,";");
      String commentID=fields[0];
      String[] speakers=parse(fields[1],",");
      String[] targets=parse(fields[2],",");
      Double weight=Double.valueOf(fields[3]);
      
      
      for (String speaker:speakers){
        // assignID is true only for a new name, so count advances once per distinct name: speakers
        // "a,b" and target "xc" give a=0, b=1, c=2.
        if (assignID(speaker,count)) {
          count++;
        }
        // Runs after assignID, so the speaker always has an ID to key its comments by.
        assignComment(speaker,commentID);
      }

      // targets carry a one-character prefix that is stripped
      for (String target:targets){
        // An empty targets field splits into one empty entry, which is skipped before the prefix
        // is stripped.
        if (target.length()!=0){
          if (assignID(target.substring(1),count)) {
          count++;
        }
        }
      }

      // Every speaker attacks every target of the record, so 2 speakers and 3 targets add 6 edges.
      for (String speaker:speakers){
        for (String target:targets){
          if (target.length()!=0) {
            addAttack(speaker,target.substring(1),weight);
          }
        }
      }

    }
  }
  
  /**
   * Repeated pairs are summed: two records of weight 2 from a to c leave 4 under "a-c".
   */
  private static void addAttack(String from, String to, Double weight){
    String event=from+"-"+to;
    if (AldaVex.attacks.containsKey(event)){
      Double previousWeight=AldaVex.attacks.get(event);
      AldaVex.attacks.put(event, weight+previousWeight);
    }
    else {
      AldaVex.attacks.put(event, weight);
    }
  }
  
  /**
   * Each speaker keeps a comment ID once, in first-seen order.
   */
  private static void assignComment(String speaker, String comment){
    Double ID=AldaVex.mapping.get(speaker);
    if (AldaVex.comments.containsKey(ID)){
      ArrayList<String> comments=AldaVex.comments.get(ID);
      if (!comments.contains(comment))
        comments.add(comment);
      }
    else {
      ArrayList<String> comments= new ArrayList();
      comments.add(comment);
      AldaVex.comments.put(ID, comments);
    }
  }
  
  
  private static boolean assignID(String element, Double ID){
    if (!AldaVex.mapping.containsKey(element)){
      AldaVex.mapping.put(element,ID);
      return true;
    }
    return false;
  }
  
  /**
   * String.split takes a regular expression and drops trailing empty strings.
   */
  private static String[] parse(String str, String splitter){
    return str.split(splitter);
  }
  
}
