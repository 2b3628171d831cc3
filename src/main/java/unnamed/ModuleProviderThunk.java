/*
 * Lazy factory for one of three values of a module, picked by id. Id 0 gives a new ModuleScope. Id
 * 1 gives a CompositeProvider over the content providers of each dependency module. Any other id
 * gives the provider from the module's resolve result with default options. Each invoke builds its
 * value again; nothing is cached here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModuleProviderThunk implements Callback {
    public final int id;
    public final ModuleDescriptorNode module;

    public ModuleProviderThunk(ModuleDescriptorNode module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        ModuleDescriptorNode module = this.module;
        switch (id) {
            case 0:
                return new ModuleScope(module);
            case 1:
                {
                    ListHolder dependencies = module.dependencies;
                    CompositeProvider provider;
                    // Dependencies must be set before this call; without them an
                    // IllegalStateException naming the module is thrown.
                    if (dependencies != null) {
                        List modules = (List) dependencies.list;
                        module.assertValid();
                        modules.contains(module);
                        Iterator iterator = modules.iterator();
                        while (iterator.hasNext()) {
                            ((ModuleDescriptorNode) iterator.next()).getClass();
                        }
                        // Initial capacity comes from CollectionUtils.sizeOrDefault, with 10 as
                        // the default.
                        ArrayList providers = new ArrayList<>(CollectionUtils.sizeOrDefault(modules, 10));
                        Iterator iterator1 = modules.iterator();
                        while (iterator1.hasNext()) {
                            PackageProvider contentProvider = ((ModuleDescriptorNode) iterator1.next()).contentProvider;
                            // A dependency without a contentProvider throws NullPointerException
                            // here, before any provider is built.
                            contentProvider.getClass();
                            providers.add(contentProvider);
                        }
                        // The provider's name is the fixed prefix followed by the module's name.
                        String s = "CompositeProvider@ModuleDescriptor for " + module.getName();
                        provider = new CompositeProvider(s, providers);
                    } else {
                        String moduleName = module.getName().identifier;
                        moduleName.getClass();
                        throw new IllegalStateException(String.valueOf(MessageBuilder.build(moduleName, " were not set before querying module content", "Dependencies of module ")));
                    }
                    return provider;
                }
            default:
                // Any id other than 0 or 1 takes this branch.
                return module.resolve(ResolveOptions.defaults).provider;
        }
    }
}
