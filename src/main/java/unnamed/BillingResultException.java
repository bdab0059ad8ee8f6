/*
 * Exception that carries a BillingResult. The code-and-message constructors wrap their arguments
 * in a new result, and every constructor ends in the last one.
 */
package unnamed;

public
class BillingResultException extends Exception
{
    BillingResult result;
    
    public BillingResultException(int response, String message)
    {
	this(new BillingResult(response, message));
    }
    
    public BillingResultException(int response, String message, Exception cause)
    {
        this(new BillingResult(response, message), cause);
    }
    
    public BillingResultException(BillingResult r)
    {
        this(r, null);
    }
    
    public BillingResultException(BillingResult r, Exception cause)
    {
        // The exception message is taken from the result, so getMessage and the result report the
        // same text.
        super(r.getMessage(), cause);
        result = r;
    }
    
    public BillingResult getResult()
    {
        return result;
    }
    
}
