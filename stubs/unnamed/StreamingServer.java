package unnamed;

public class StreamingServer
{
    public void stop() {}
}
