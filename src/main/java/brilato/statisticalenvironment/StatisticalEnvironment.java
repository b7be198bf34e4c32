package brilato.statisticalenvironment;

/**
 * A statistical environment, which builds its engine when loaded
 */
public abstract class StatisticalEnvironment {

	protected IEngine engine;

	public abstract void loadEnvironment();

	/**
	 * @return the engine built by {@link #loadEnvironment()} (<code>null</code> before it)
	 */
	public IEngine getEngine() {
		return engine;
	}

}
