// Replacement for im.amomo.leveldb (an Android LevelDB binding), which is not served: it opens the
// store with the pure-Java org.iq80.leveldb.
package im.amomo.leveldb;

import org.iq80.leveldb.Options;
import org.iq80.leveldb.impl.Iq80DBFactory;

import java.io.File;
import java.io.IOException;

public class DBFactory {
    public static LevelDB open(File dir) {
        try {
            return new LevelDB(Iq80DBFactory.factory.open(dir, new Options().createIfMissing(true)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
