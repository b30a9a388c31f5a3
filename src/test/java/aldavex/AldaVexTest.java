/*
 * Unit tests for the aldavex primitives, run without NetLogo: each test registers the primitives
 * into a map, writes semicolon-separated debate records to a temporary file, points the aldavex.db
 * system property at it, runs parse for a topic and compares what the reporters return.
 */
package aldavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.nlogo.api.Argument;
import org.nlogo.api.DefaultCommand;
import org.nlogo.api.DefaultReporter;
import org.nlogo.api.ExtensionException;

public class AldaVexTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final Map<String, Object> primitives = new HashMap<>();

  @Before
  public void load() {
    new AldaVex().load(primitives::put);
  }

  /**
   * Writes one record per line, so the aldavex.db property must be set before parse runs, because
   * parse reads that file.
   */
  private void parse(String topic, String... records) throws Exception {
    File db = folder.newFile();
    Files.write(db.toPath(), Arrays.asList(records), StandardCharsets.UTF_8);
    System.setProperty("aldavex.db", db.getPath());
    ((DefaultCommand) primitives.get("parse")).perform(new Argument[]{() -> topic}, null);
  }

  /**
   * Copying into a HashSet makes comparisons ignore the order of the reported items.
   */
  private Set<Object> report(String name) throws Exception {
    return new HashSet<>((List<?>) ((DefaultReporter) primitives.get(name)).report(new Argument[0], null));
  }

  private static Set<Object> items(List<?>... items) {
    return new HashSet<>(Arrays.asList(items));
  }

  @Test
  public void loadRegistersThePrimitives() {
    assertEquals(new HashSet<>(Arrays.asList("initialize", "parse", "retrieveAttacks", "retrieveLabels",
            "retrieveComments")), primitives.keySet());
  }

  @Test
  public void labelsAreHandedOutInFirstSeenOrderForTheTopicWithOrWithoutItsHash() throws Exception {
    // The record tagged #other is expected to contribute nothing, even though it mentions @a.
    String[] records = {"1;a,b;@b,@x;1;#t", "2;y;@a;1;#other"};
    // Labels are numbered in first-seen order within the record: a is 0, b is 1 and x is 2.
    Set<Object> labels = items(Arrays.asList(0.0, "a"), Arrays.asList(1.0, "b"), Arrays.asList(2.0, "x"));
    parse("t", records);
    assertEquals(labels, report("retrieveLabels"));
    parse("#t", records);
    assertEquals(labels, report("retrieveLabels"));
  }

  @Test
  public void attacksSumTheWeightsOfARepeatedPairAndSkipEmptyTargets() throws Exception {
    parse("t", "1;a;@b;1;#t", "2;a;@b;2.5;#t", "3;c;;1;#t");
    // The a-to-b pair appears with weights 1 and 2.5, so the expected total is 3.5. Record 3 has
    // no target, so no attack is expected from it.
    assertEquals(items(Arrays.asList(0.0, 1.0, 3.5)), report("retrieveAttacks"));
  }

  @Test
  public void commentsListSpeakersOnlyAndEachRecordOnce() throws Exception {
    parse("t", "1;a;@b;1;#t", "1;a;@b;1;#t", "2;a,c;;1;#t");
    // The duplicate record 1 is listed once. Speaker a (label 0) has records 1 and 2, and speaker
    // c (label 2) has record 2. Target b gets no entry.
    assertEquals(items(Arrays.asList(0.0, Arrays.asList("1", "2")), Arrays.asList(2.0, Arrays.asList("2"))),
            report("retrieveComments"));
  }

  @Test
  public void parseReplacesTheLastTopicAndInitializeDropsTheMaps() throws Exception {
    parse("t", "1;a;@b;1;#t", "2;c;@d;1;#u");
    parse("u", "1;a;@b;1;#t", "2;c;@d;1;#u");
    // The labels are numbered again from 0 for topic u.
    assertEquals(items(Arrays.asList(0.0, "c"), Arrays.asList(1.0, "d")), report("retrieveLabels"));
    ((DefaultCommand) primitives.get("initialize")).perform(new Argument[0], null);
    assertNull(AldaVex.comments);
    assertNull(AldaVex.mapping);
    assertNull(AldaVex.attacks);
  }

  @Test(expected = ExtensionException.class)
  public void aMissingDebateFileIsAnExtensionException() throws Exception {
    System.setProperty("aldavex.db", new File(folder.getRoot(), "missing.txt").getPath());
    ((DefaultCommand) primitives.get("parse")).perform(new Argument[]{() -> "t"}, null);
  }

}
