/*
 * Binds main.gtmpl to a Template subclass the TemplatePlugin injects; its Builder has no typed
 * setters, so only what Template.Builder itself offers is available.
 */
package org.sample.booking.templates;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.plugin.template.TemplatePlugin;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

@Path("main.gtmpl")
public class main extends Template {
  @Inject
  public main(TemplatePlugin plugin) {
    super(plugin, "main.gtmpl", GroovyTemplateStub.class);
  }

  /**
   * Pairs the class with the GroovyTemplateStub type that the constructor also passes.
   */
  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(main.class, GroovyTemplateStub.class);

  @Override
  protected Builder builder() {
    return new Builder();
  }

  @Override
  public Builder with() {
    return new Builder();
  }

  public class Builder extends Template.Builder {

    public Builder() {
      main.this.super();
    }

  }
}
