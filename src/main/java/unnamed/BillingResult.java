package unnamed;

/**
 * The store's answer to a billing request: a response code (0 is success) and its message.
 */
public
class BillingResult
{
    private final int response;
    private final String message;
    
    public
    BillingResult(final int response, final String message)
    {
	this.response = response;
	this.message = message;
    }
    
    public String getMessage()
    {
	return message;
    }
    
    public boolean isSuccess()
    {
	return response == 0;
    }
    
    public boolean isFailure()
    {
	return !isSuccess();
    }
    
    @Override
    public String toString()
    {
	return "BillingResult: " + message + " (response " + response + ")";
    }
}
