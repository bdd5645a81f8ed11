package androidx.datastore.preferences.protobuf;

// R8-merged holder of protobuf static helpers: F is CodedOutputStream.computeUInt32SizeNoTag.
public final class l_2 {
    private l_2() {
    }

    public static int F(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
