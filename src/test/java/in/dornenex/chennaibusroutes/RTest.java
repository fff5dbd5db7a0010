/*
 * Runs aapt to regenerate R.java from the manifest and resources into target, then requires the
 * lines holding "=" to match the committed R.java in both package folders, so a resource change
 * without a matching committed R fails.
 */
package in.dornenex.chennaibusroutes;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachResourceTheNameAndIdOfTheCommittedR() throws Exception {
        // The extra package makes aapt also write an R.java under the second folder that the loop
        // checks.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-m", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-J", "target", "-F", "target/app.ap_",
                "--extra-packages", "com.lanvaria.chennaibusroutes304808").inheritIO().start();
        assertEquals(0, aapt.waitFor());
        for (String folder : new String[] {"in/dornenex/chennaibusroutes", "com/lanvaria/chennaibusroutes304808"}) {
            // Passing the folder as the message names which R.java differs.
            assertEquals(folder, idLines("src/main/java/" + folder), idLines("target/" + folder));
        }
    }

    private static List<String> idLines(String folder) throws Exception {
        return Files.readAllLines(Paths.get(folder, "R.java")).stream()
                .filter(line -> line.contains("=")).collect(Collectors.toList());
    }
}
