/*
 * Provides a Java-backed statistical environment whose load step creates an Engine once.
 */
package brilato.statisticalenvironment;

public class JavaStatisticalEnvironment extends StatisticalEnvironment {

	public static final String ID = "java";

	@Override
	public void loadEnvironment() {
		// Repeated loads keep any existing engine rather than replacing it.
		if (engine == null) {
			engine = new Engine();
		}

	}

}
