// Stand-in for the premium SDK's screen state: five values; copy keeps each value whose bit is
// set in the mask.
package widgets;

public final class ViewState {
    public final boolean loading;
    public final int progress;
    public final int messageId;
    public final Object data;
    public final Object error;

    public ViewState(boolean loading, int progress, int messageId, Object data, Object error) {
        this.loading = loading;
        this.progress = progress;
        this.messageId = messageId;
        this.data = data;
        this.error = error;
    }

    public static ViewState copy(ViewState state, boolean loading, int progress, int messageId, Object data, Object error, int mask) {
        return new ViewState(
                (mask & 1) != 0 ? state.loading : loading,
                (mask & 2) != 0 ? state.progress : progress,
                (mask & 4) != 0 ? state.messageId : messageId,
                (mask & 8) != 0 ? state.data : data,
                (mask & 16) != 0 ? state.error : error);
    }
}
