/*
 * Converts one archive with the Jetifier processor, using Jetifier's default mapping config: it
 * builds a processor once, then hands it a single input-to-output file pairing taken from the two
 * command-line arguments.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/** Rewrites an AAR built on the old support library to AndroidX (tools/build-res.sh). Usage: java -cp <jetifier-processor 1.0.0-beta10 + deps> Jetify.java in.aar out.aar */
public class Jetify {
    public static void main(String[] args) {
        // The timestamps policy is KEEP_PREVIOUS, so entries carry over their earlier timestamps
        // rather than getting new ones.
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null,
                com.android.tools.build.jetifier.processor.TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // Both arguments are read with no count check, so fewer than two ends in
        // ArrayIndexOutOfBoundsException before anything is written.
        p.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false, true);
    }
}
